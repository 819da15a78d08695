package util;

import android.content.res.Resources;

/**
 * dp to pixel conversions on the system display density. The code names this one helper under many
 * packages and member names (dp, dpToPx, toPx, px, getDp, ...): each takes a dp value and returns
 * pixels.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    private static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static float dpToPx(Number dp) {
        return dp.floatValue() * density();
    }

    public static float dp(Number dp) {
        return dpToPx(dp);
    }

    public static float toPx(Number dp) {
        return dpToPx(dp);
    }

    public static float px(Number dp) {
        return dpToPx(dp);
    }

    public static float getDp(Number dp) {
        return dpToPx(dp);
    }

    public static float dp2px(Number dp) {
        return dpToPx(dp);
    }

    public static float dpNumberToPx(Number dp) {
        return dpToPx(dp);
    }

    public static float toDimension(Number dp) {
        return dpToPx(dp);
    }

    public static float dpToPxFloat(float dp) {
        return dp * density();
    }

    /** dp to whole pixels, rounded. */
    public static int toPixels(float dp) {
        return Math.round(dp * density());
    }

    public static int roundToInt(float value) {
        return Math.round(value);
    }
}
