/*
 * Resolves a color attribute from a theme, with defaultColor used for a null theme or an attribute
 * that holds no color.
 */
package app.ext;

import android.content.res.Resources;
import android.content.res.TypedArray;

public final class ThemeExtKt {
    public static final int getThemeColor(Resources.Theme theme, int resId, int defaultColor) {
        if (theme == null) {
            return defaultColor;
        }
        TypedArray typedArray = theme.obtainStyledAttributes(new int[]{resId});
        int color = typedArray.getColor(0, defaultColor);
        // Recycled right after the read, so the array must not be touched again.
        typedArray.recycle();
        return color;
    }
}
