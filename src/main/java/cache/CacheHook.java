package cache;

public interface CacheHook {
    /** Drops everything cached. */
    void clearAll();
}
