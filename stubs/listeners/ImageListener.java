// Stand-in for the Lighten image loader's simple listener (an outside image SDK): a request
// listener that only hears of completion and failure; the other steps are ignored.
package listeners;

import android.net.Uri;
import android.view.View;

import imageconfig.ImageInfo;

public abstract class ImageListener implements ImageRequestListener {
    @Override
    public void onStart(Uri uri, View view) {
    }

    @Override
    public void onIntermediateImageSet(Uri uri, ImageInfo imageInfo) {
    }

    @Override
    public void onIntermediateImageFailed(Uri uri, Throwable throwable) {
    }

    @Override
    public void onRelease(Uri uri) {
    }
}
