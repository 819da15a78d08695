package app.cache;

/**
 * How Forest orders a host's URL prefixes (longest first): 0 as given, 1 sorted when the config is made, 2 sorted on
 * a background thread. No settings service feeds it, so prefixes stay as given.
 */
public final class CacheConfig {
    public static final CacheConfig INSTANCE = new CacheConfig();

    private CacheConfig() {
    }

    public int getCacheStrategy() {
        return 0;
    }
}
