/*
 * Composites an optional overlay bitmap onto a required background, producing a new ARGB_8888
 * bitmap large enough for both. Both images are drawn at the top-left corner.
 */
package ui.keyboard;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapMerger {
    public static final BitmapMerger INSTANCE = new BitmapMerger();

    private BitmapMerger() {
    }

    public final Bitmap mergeBitmaps(Bitmap backgroundBitmap, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(backgroundBitmap, "backgroundBitmap");
        // With no overlay, the background itself is returned rather than a new bitmap.
        if (bitmap == null) {
            return backgroundBitmap;
        }
        // Each dimension takes the larger of the two, for example 100x50 and 80x120 give 100x120,
        // so neither image is clipped.
        int width = Math.max(backgroundBitmap.getWidth(), bitmap.getWidth());
        int height = Math.max(backgroundBitmap.getHeight(), bitmap.getHeight());
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(result, "createBitmap(width, heig\u2026 Bitmap.Config.ARGB_8888)");
        Canvas canvas = new Canvas(result);
        // The background is drawn first so the overlay paints over it.
        canvas.drawBitmap(backgroundBitmap, (float) 0, (float) 0, null);
        canvas.drawBitmap(bitmap, (float) 0, (float) 0, null);
        return result;
    }
}
