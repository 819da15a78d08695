package provider;

import android.graphics.Bitmap;

/**
 * A transform of a loaded image (ImageRequestBuilder.setImageTransform): the quoted-media cover of
 * a masked or private post is shown through one.
 */
public interface ImageTransform {
    Bitmap apply(Bitmap source);
}
