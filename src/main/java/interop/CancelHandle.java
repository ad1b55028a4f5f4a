package interop;

/** Something running that can be cancelled. */
public interface CancelHandle {
    void cancel();
}
