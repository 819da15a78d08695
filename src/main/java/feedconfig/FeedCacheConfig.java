package feedconfig;

/** Settings of the moments feed cache: how long a cached page stays fresh. */
public final class FeedCacheConfig {
    public static final FeedCacheConfig INSTANCE = new FeedCacheConfig();

    /** One day, in milliseconds. */
    private static final int DEFAULT_EXPIRED_TIME = 24 * 60 * 60 * 1000;

    private FeedCacheConfig() {
    }

    public final int getDefaultExpiredTime() {
        return DEFAULT_EXPIRED_TIME;
    }
}
