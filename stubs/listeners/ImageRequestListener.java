// Stand-in for the Lighten image loader's request listener (an outside image SDK): told when a
// request starts, an intermediate image is set or fails, the final image is set or fails, and
// when the image is released.
package listeners;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.View;

import imageconfig.ImageInfo;

public interface ImageRequestListener {
    void onStart(Uri uri, View view);

    void onIntermediateImageSet(Uri uri, ImageInfo imageInfo);

    void onIntermediateImageFailed(Uri uri, Throwable throwable);

    void onRelease(Uri uri);

    void onComplete(Uri uri, View view, ImageInfo imageInfo, Animatable animatable);

    void onFailed(Uri uri, View view, Throwable throwable);
}
