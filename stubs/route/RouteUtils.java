// Stand-in for the hybrid SDK's route helper: a page address as a Uri.
package route;

import android.net.Uri;

public final class RouteUtils {
    private RouteUtils() {
    }

    public static Uri parseUri(String url) {
        return Uri.parse(url);
    }
}
