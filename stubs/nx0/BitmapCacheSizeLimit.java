// Stand-in for the Fresco fork's bitmap cache size limit: keeps the maximum size last set.
package nx0;

public final class BitmapCacheSizeLimit {
    private static long maxSize = -1;

    private BitmapCacheSizeLimit() {
    }

    public static void setMaxSize(long size) {
        maxSize = size;
    }
}
