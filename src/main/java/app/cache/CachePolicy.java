package app.cache;

/**
 * Time-to-live and item-count limits of a cache.
 */
public interface CachePolicy {

    /**
     * @return The time-to-live in milliseconds.
     */
    long getTtlMillis();

    /**
     * @return The maximum item count.
     */
    int getMaxItems();
}
