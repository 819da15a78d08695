// Stand-in for the push SDK's image fetcher interface (outside SDK): the host fetches a
// notification's picture; called off the main thread, null when it cannot.
package image;

import android.graphics.Bitmap;

public interface ImageFetcher {
    Bitmap fetch(ImageRequest request);
}
