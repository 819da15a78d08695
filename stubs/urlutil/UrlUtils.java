// Stand-in for the hybrid SDK's url helpers: a "schema url" is a page address given percent-encoded
// as a whole (its scheme separator encoded as %3A%2F%2F); decodeSchema decodes it.
package urlutil;

import android.net.Uri;

public final class UrlUtils {
    private UrlUtils() {
    }

    public static boolean isSchemaUrl(String url) {
        int separator = url.indexOf("%3A%2F%2F");
        return separator > 0 && !url.substring(0, separator).contains("/");
    }

    public static String decodeSchema(String url) {
        return Uri.decode(url);
    }
}
