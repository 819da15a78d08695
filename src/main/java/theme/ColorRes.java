/*
 * Exposes generated colour resource ids under theme names; callers get ids, not colour values, so
 * they still need a Context to resolve them.
 */
package theme;

import com.bytedance.snail.R;

/** Colours that the theme code names (res/values/wave2_colors.xml). */
public final class ColorRes {
    public static final int BUBBLE_FILL = R.color.theme_bubble_fill;
    public static final int BUBBLE_SHADOW = R.color.theme_bubble_shadow;
    public static final int INDICATOR = R.color.theme_indicator;
    public static final int primaryText = R.color.theme_primary_text;
    public static final int secondaryText = R.color.theme_secondary_text;

    /**
     * Private, so the class only serves as a namespace of constants.
     */
    private ColorRes() {
    }
}
