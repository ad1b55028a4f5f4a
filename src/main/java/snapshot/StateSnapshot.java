package snapshot;

import kotlin.jvm.functions.Function1;

/** A view of state that tells its read observer of every read made while it is entered. */
public abstract class StateSnapshot {
    public final Function1 readObserver;

    protected StateSnapshot(Function1 readObserver) {
        this.readObserver = readObserver;
    }

    /** Makes this the thread's current snapshot and returns the one it replaces. */
    public StateSnapshot enter() {
        StateSnapshot previous = SnapshotState.current.get();
        SnapshotState.current.set(this);
        return previous;
    }

    public static void leave(StateSnapshot previous) {
        SnapshotState.current.set(previous);
    }

    /** Nothing is held here to release. */
    public void dispose() {
    }

    /** A snapshot whose reads go to readObserver and then to this snapshot's observers. */
    public StateSnapshot createChild(Function1 readObserver) {
        return new ObservingSnapshot(this, readObserver, null, true, false);
    }

    /** Reports a read of state to the current snapshot, if any. */
    public static void recordRead(Object state) {
        StateSnapshot snapshot = SnapshotState.current.get();
        if (snapshot != null) {
            snapshot.observeRead(state);
        }
    }

    protected void observeRead(Object state) {
        if (readObserver != null) {
            readObserver.invoke(state);
        }
    }
}
