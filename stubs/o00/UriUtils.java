// Stand-in for the hybrid container SDK's URI helper: parses a page URL, a null one as empty.
package o00;

import android.net.Uri;

public final class UriUtils {
    private UriUtils() {
    }

    public static Uri parse(String url) {
        return Uri.parse(url == null ? "" : url);
    }
}
