package border;

/**
 * Opacity and alpha helpers for drawables.
 */
public class ColorUtils {
    public static int getOpacityType(int color) {
        final int alpha = color >>> 24;
        if (alpha == 255) return -1;// PixelFormat.OPAQUE
        if (alpha == 0) return -2;// PixelFormat.TRANSPARENT
        return -3;// PixelFormat.TRANSLUCENT
    }

    /**
     * Scales the alpha of a color by the given alpha.
     */

    public static int applyAlpha(int color, int alpha) {
        if (alpha == 255) return color;
        // Zero alpha keeps the RGB bits.
        if (alpha == 0) return 0x00FFFFFF & color;
        final int colorAlpha = color >>> 24;
        // Maps 0..255 to 0..256 so that >> 8 divides by 256. Alpha 128 becomes 129, and 255 * 129
        // >> 8 = 128.
        final int n_alpha = alpha + (alpha >> 7);
        color = (colorAlpha * n_alpha >> 8) << 24 | (color & 0x00FFFFFF);
        return color;
    }
}
