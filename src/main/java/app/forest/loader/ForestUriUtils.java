package app.forest.loader;

import android.net.Uri;

/** Query parameters of resource and page links, read without failing on links that have none. */
public final class ForestUriUtils {
    private ForestUriUtils() {
    }

    /** The parameter's value; null when the link has none or is not hierarchical. */
    public static String getQueryParameter(Uri uri, String key) {
        if (uri == null || key == null || uri.isOpaque()) {
            return null;
        }
        try {
            return uri.getQueryParameter(key);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
