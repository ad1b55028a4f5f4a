package suspend;

/** Marks an object that coroutine-style callers may hold across suspension. */
public interface SuspendSupport {
}
