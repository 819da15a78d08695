/*
 * Declares a bitmap receiver that reports whether it can accept one.
 */
package app.image2;

import android.graphics.Bitmap;

public interface ImageTarget {
    boolean isAvailable();
    void applyBitmap(Bitmap bitmap);
}
