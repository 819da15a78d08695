// Stand-in for the Lighten image loader SDK's cache-key util: an image is cached under its uri as a string, as the
// Fresco pipeline's default keys are.
package cachekey;

import android.net.Uri;

public final class CacheKeys {
    private CacheKeys() {
    }

    public static String buildCacheKey(Uri uri) {
        return uri.toString();
    }
}
