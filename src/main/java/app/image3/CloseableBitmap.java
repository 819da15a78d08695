package app.image3;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.image.CloseableImage;

/**
 * A bitmap-backed image whose subclasses expose the decoded Bitmap.
 */
public abstract class CloseableBitmap extends CloseableImage {
    public abstract Bitmap getUnderlyingBitmap();
}
