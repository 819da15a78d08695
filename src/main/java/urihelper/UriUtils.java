package urihelper;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

/** Checks on content URIs. */
public final class UriUtils {
    private UriUtils() {
    }

    /** Whether the content resolver can open the URI for reading. */
    public static boolean isUriAccessible(Context context, Uri uri) {
        if (context == null || uri == null) {
            return false;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in != null;
        } catch (Exception e) {
            return false;
        }
    }
}
