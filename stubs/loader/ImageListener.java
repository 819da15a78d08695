// Stand-in for the Lighten image loader's load listener (an outside SDK): told when a request is
// submitted, an intermediate or final image is set, a load fails, or the image is released.
package loader;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.View;

import com.facebook.imagepipeline.image.ImageInfo;

public interface ImageListener {
    void onSubmit(Uri uri);

    void onIntermediateSet(Uri uri, ImageInfo imageInfo);

    void onIntermediateFailure(Uri uri, Throwable throwable);

    void onFinalImageSet(Uri uri, View imageView, ImageInfo imageInfo, Animatable animatable);

    void onFailure(Uri uri, View imageView, Throwable throwable);

    void onRelease(Uri uri, View imageView);
}
