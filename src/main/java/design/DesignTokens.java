package design;

import com.bytedance.snail.R;

/** Tint colours of the quoted-media badges (res/values/part2_colors.xml). */
public final class DesignTokens {
    public static final int AVATAR_COLOR = R.color.design_badge_masked;
    public static final int BUBBLE_COLOR = R.color.design_badge_play;

    /** Background of a quoted text in a message row. */
    public static final int quotedBackground = R.color.quoted_background;

    /** Fill behind a highlighted cell (the theme's fill colour). */
    public static final int colorBackground = R.attr.fillColor;

    private DesignTokens() {
    }
}
