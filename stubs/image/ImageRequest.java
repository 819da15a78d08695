// Stand-in for the push SDK's image request (outside SDK): an image to fetch for a notification
// (its uri, wanted size; 0 = as it is).
package image;

import android.net.Uri;

public class ImageRequest {
    public final Uri uri;
    public final int width;
    public final int height;
    public final Object callerContext;

    public ImageRequest(Uri uri, int width, int height, Object callerContext) {
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.callerContext = callerContext;
    }
}
