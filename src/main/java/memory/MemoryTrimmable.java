package memory;

public interface MemoryTrimmable {
    /** level is one of ComponentCallbacks2's TRIM_MEMORY levels. */
    void trimMemory(int level);
}
