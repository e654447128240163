package app.cache;

/** What StructuredCacheStore.stats() counts: the entries held and the bytes their payloads take. */
public final class CacheStats {
    private final long entryCount;
    private final long totalSize;

    public CacheStats(long entryCount, long totalSize) {
        this.entryCount = entryCount;
        this.totalSize = totalSize;
    }

    /** Bytes of all cached payloads (the settings screen adds it to the cache size it shows). */
    public long getTotalSize() {
        return totalSize;
    }
}
