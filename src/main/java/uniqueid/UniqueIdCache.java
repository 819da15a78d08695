package uniqueid;

/**
 * The unique id once fetched; null until then.
 */
public final class UniqueIdCache {
    public static String cachedId;

    private UniqueIdCache() {
    }
}
