package snapshot;

public class SnapshotState {
    /** The snapshot entered on this thread, or null. */
    public static final ThreadLocal<StateSnapshot> current = new ThreadLocal<>();
}
