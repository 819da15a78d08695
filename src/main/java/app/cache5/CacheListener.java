/*
 * Callback contract for cache lifecycle events. Every event except onCleared receives a holder
 * that gives the affected key. EvictReason lists the causes of eviction.
 */
package app.cache5;

public interface CacheListener {

    public enum EvictReason {
        CACHE_FULL,
        CONTENT_STALE,
        USER_FORCED,
        CACHE_MANAGER_TRIMMED
    }

    void onAdded(CacheEventHolder cacheEventHolder);

    void onCleared();

    void onEvicted(CacheEventHolder cacheEventHolder);

    void onHit(CacheEventHolder cacheEventHolder);

    void onMiss(CacheEventHolder cacheEventHolder);

    void onRemoved(CacheEventHolder cacheEventHolder);

    void onUpdated(CacheEventHolder cacheEventHolder);

    void onWritten(CacheEventHolder cacheEventHolder);
}
