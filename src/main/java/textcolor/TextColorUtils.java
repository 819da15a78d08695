package textcolor;

import android.content.Context;
import android.graphics.Color;

import kotlin.Pair;

/**
 * The text sticker's colours: for the colour the user picked and the sticker's fill style, the
 * text colour and the second colour (the bubble behind the text, or the text's outline).
 */
public final class TextColorUtils {
    /** Outline width for a text size. */
    public static final SizeConverter sizeConverter = new SizeConverter();

    private TextColorUtils() {
    }

    /**
     * Style 1 colours the text (nothing behind it); style 4 colours the text with an outline in
     * the contrasting colour; the bubble styles (2, 3, 5) put the picked colour behind text in the
     * contrasting colour, style 3 at half opacity.
     */
    public static Pair<Integer, Integer> getColorPair(int color, int styleType) {
        int contrast = contrastOf(color);
        switch (styleType) {
            case 1:
                return new Pair<>(color, Color.TRANSPARENT);
            case 4:
                return new Pair<>(color, contrast);
            case 3:
                return new Pair<>(contrast, (color & 0x00FFFFFF) | 0x80000000);
            default:
                return new Pair<>(contrast, color);
        }
    }

    /** Black on light colours, white on dark ones. */
    private static int contrastOf(int color) {
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.6 ? Color.BLACK : Color.WHITE;
    }

    public static final class SizeConverter {
        /** The outline width for text of that size (pixels): a tenth of it, at least one pixel. */
        public float scaleSize(Context context, float textSize) {
            return Math.max(1f, textSize / 10f);
        }
    }
}
