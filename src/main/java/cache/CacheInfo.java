package cache;

/** A cached data set's description, as a cache hands it to its listeners: its meta names the cache key (prefix and suffix). */
public interface CacheInfo {
    Meta meta();

    interface Meta {
        String keyPrefix();

        String keySuffix();
    }
}
