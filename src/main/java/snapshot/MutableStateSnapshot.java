package snapshot;

import kotlin.jvm.functions.Function1;

/** A snapshot in which state may be written. */
public class MutableStateSnapshot extends StateSnapshot {
    public MutableStateSnapshot(Function1 readObserver) {
        super(readObserver);
    }
}
