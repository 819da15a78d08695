/*
 * Builds the image that the preview's cut produces: for a given bitmap it renders the BitmapSource
 * overlay at that bitmap's own size, then merges the two with BitmapMerger.
 */
package app.ugc.editcover;

import android.graphics.Bitmap;

import editbitmap.BitmapSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.keyboard.BitmapMerger;

final class BitmapCropTransform extends Lambda<Bitmap> implements Function1<Bitmap, Bitmap> {
    final BitmapSource bitmapSource;

    BitmapCropTransform(BitmapSource bitmapSource) {
        super(1);
        this.bitmapSource = bitmapSource;
    }

    @Override
    public final Bitmap invoke(Bitmap bitmap) {
        Bitmap outBitmap = null;
        // A null input returns null with no render; a null source still merges, but with a null
        // overlay. For example, a 1080×1440 input asks the source for a 1080×1440 render.
        if (bitmap != null) {
            int height = bitmap.getHeight();
            int width = bitmap.getWidth();
            BitmapSource source = this.bitmapSource;
            if (source != null) {
                outBitmap = source.renderBitmap(width, height, false);
            }
            outBitmap = BitmapMerger.INSTANCE.mergeBitmaps(bitmap, outBitmap);
        }
        return outBitmap;
    }
}
