/*
 * Holds one glyph's id, its advance slot, the font's two image values, its bounds and its pixel
 * bytes in final fields. The Rect and the array are stored as passed, not copied.
 */
package text.font;

import android.graphics.Rect;

public class GlyphBitmap {
    private final int glyphId;
    private final int glyphSlot;
    private final int imageMaxZero, imageMinFF;
    private final byte[] pixels;
    private final Rect bounds;

    public GlyphBitmap(
            int glyphId, int glyphSlot, int imageMaxZero, int imageMinFF, Rect bounds, byte[] pixels
    ) {
        this.glyphId = glyphId;
        this.glyphSlot = glyphSlot;
        this.bounds = bounds;

        this.imageMaxZero = imageMaxZero;
        this.imageMinFF = imageMinFF;
        this.pixels = pixels;
    }
}
