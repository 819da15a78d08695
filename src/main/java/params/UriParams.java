package params;

import android.net.Uri;

/** Reads typed query parameters of a link. */
public final class UriParams {
    private UriParams() {
    }

    /** "true" or "1" is true; an absent parameter (or no uri) gives defaultValue. */
    public static boolean getBooleanParam(Uri uri, String name, boolean defaultValue) {
        if (uri == null || uri.isOpaque()) {
            return defaultValue;
        }
        String value = uri.getQueryParameter(name);
        if (value == null) {
            return defaultValue;
        }
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }
}
