// Stand-in for the effect platform SDK's registry of effect disk caches by folder: no cache is registered.
package cache;

public final class DiskCacheManager {
    public static final DiskCacheManager INSTANCE = new DiskCacheManager();

    private DiskCacheManager() {
    }

    public DiskCache get(String dir) {
        return null;
    }
}
