package font;

import android.graphics.Typeface;

/**
 * Makes the app's text typeface for a font weight (100..900). typeface.TypefaceManager passes the
 * weight with four fixed values (0, 17, 0, 16) whose meaning no caller states; the system font
 * used here has no axes to take them, so only the weight is applied.
 */
public final class FontFactory {
    private FontFactory() {
    }

    public static Typeface createTypeface(float first, int weight, float second, float third, float fourth) {
        return Typeface.create(Typeface.DEFAULT, weight, false);
    }
}
