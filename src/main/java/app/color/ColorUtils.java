/*
 * Resolves colours from theme attributes via Material's MaterialAttributes and mixes packed ARGB
 * ints with the androidx ColorUtils routines, named in full because this class shares their simple
 * name; blendViewColors chains resolution into blending.
 */
package app.color;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import com.google.android.material.resources.MaterialAttributes;

public class ColorUtils {

    public static int getViewColor(View view, int resourceId) {
        return MaterialAttributes.resolveOrThrow(view, resourceId);
    }

    public static int getResourceColor(Context context, int colorResourceId, String packageName) {
        return MaterialAttributes.resolveOrThrow(context, colorResourceId, packageName);
    }

    public static int getViewThemeColor(View view, int attributeColor, int defaultColor) {
        Context context = view.getContext();
        return getThemeColor(context, attributeColor, defaultColor);
    }

    public static int getThemeColor(Context context, int attributeColor, int defaultColor) {
        TypedValue colorAttr = MaterialAttributes.resolve(context, attributeColor);
        int colorValue;
        // When resolve finds no value, defaultColor is returned; otherwise the TypedValue's raw
        // data is returned.
        if (colorAttr != null) {
            colorValue = colorAttr.data;
        } else {
            colorValue = defaultColor;
        }
        return colorValue;
    }

    public static int blendViewColors(View view, int colorResId1, int colorResId2, float ratio) {
        int color1 = getViewColor(view, colorResId1);
        int color2 = getViewColor(view, colorResId2);
        return blendColors(color1, color2, ratio);
    }

    public static int blendColors(int color1, int color2, float ratio) {
        // Scales color2's own alpha by ratio, e.g. alpha 255 at ratio 0.4 gives round(102.0) =
        // 102, then composites that over color1; setAlphaComponent requires the result within
        // 0..255.
        int alpha = Math.round((float) Color.alpha(color2) * ratio);
        int grounded = androidx.core.graphics.ColorUtils.setAlphaComponent(color2, alpha);
        return compositeColors(color1, grounded);
    }

    public static int compositeColors(int background, int foreground) {
        // Argument order is swapped here because androidx takes the foreground first.
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }

    public static int withAlpha(int color, int alphaValue) {
        // Multiplies rather than replaces alpha: alpha 128 with alphaValue 128 gives 16384 / 255 =
        // 64 by integer division.
        int alphaColor = (Color.alpha(color) * alphaValue) / 255;
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alphaColor);
    }

    public static boolean isLightColor(int color) {
        return color != Color.TRANSPARENT && androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.5D;
    }
}
