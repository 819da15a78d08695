package app.image3;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.image.CloseableImage;

/**
 * A bitmap-backed image whose subclasses expose the decoded Bitmap.
 */
public abstract class CloseableBitmap extends CloseableImage {
    /** The image's type flags, as its decoder gave them. */
    private int flags;

    public abstract Bitmap getUnderlyingBitmap();

    public void setFlags(int flags) {
        this.flags = flags;
    }

    /** The image's frames: one unless a subclass holds more. */
    public int getFrameCount() {
        return 1;
    }
}
