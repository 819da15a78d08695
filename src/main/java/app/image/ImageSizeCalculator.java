package app.image;

import kotlin.Pair;
import kotlin.math.MathKt;

import util.DimensionUtils;

/**
 * The size (width, height in px) of a picture shown inside a reply's quote: the picture's own
 * aspect, its longer side 120dp; a picture of unknown size gets the 120dp square.
 */
public final class ImageSizeCalculator {
    public static final ImageSizeCalculator INSTANCE = new ImageSizeCalculator();
    private static final float MAX_SIDE_DP = 120f;

    private ImageSizeCalculator() {
    }

    public Pair<Integer, Integer> calculate(int width, int height) {
        int max = MathKt.roundToInt(DimensionUtils.dpToPx(MAX_SIDE_DP));
        if (width <= 0 || height <= 0) {
            return new Pair<>(max, max);
        }
        if (width >= height) {
            return new Pair<>(max, Math.max(1, Math.round((float) max * height / width)));
        }
        return new Pair<>(Math.max(1, Math.round((float) max * width / height)), max);
    }
}
