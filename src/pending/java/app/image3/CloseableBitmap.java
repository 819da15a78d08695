package app.image3;

import android.graphics.Bitmap;

/**
 * A bitmap-backed image whose subclasses expose the decoded Bitmap.
 */
public abstract class CloseableBitmap extends ConsumerRequestParam {
    public abstract Bitmap getUnderlyingBitmap();
}
