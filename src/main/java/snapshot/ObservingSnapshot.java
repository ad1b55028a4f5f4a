package snapshot;

import kotlin.jvm.functions.Function1;

/**
 * A snapshot over parent that only adds observers. Reads also reach the parent's observers when
 * mergeParentObservers is set. Writes are not observed here, so writeObserver is not called.
 */
public class ObservingSnapshot extends StateSnapshot {
    public final StateSnapshot parent;
    private final boolean mergeParentObservers;

    public ObservingSnapshot(StateSnapshot parent, Function1 readObserver, Function1 writeObserver, boolean mergeParentObservers, boolean ownsParent) {
        super(readObserver);
        this.parent = parent;
        this.mergeParentObservers = mergeParentObservers;
    }

    @Override
    protected void observeRead(Object state) {
        super.observeRead(state);
        if (mergeParentObservers && parent != null) {
            parent.observeRead(state);
        }
    }
}
