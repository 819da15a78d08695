// Stand-in for the Lighten image loader SDK's cache-key provider type: gives the key an image's uri is cached under.
package imageconfig;

import android.net.Uri;

public interface CacheKeyProvider {
    String getCacheKey(Uri uri);
}
