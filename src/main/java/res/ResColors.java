/*
 * Each constant is an R.color id rather than a colour value, so it must be read through Resources
 * or ContextCompat to get the ARGB int.
 */
package res;

import com.bytedance.snail.R;

/** Colours that the res code names (res/values/wave2_colors.xml). */
public final class ResColors {
    /**
     * Same id as Colors.cell_background, so both names reach the same colour.
     */
    public static final int CELL_BACKGROUND = R.color.res_cell_background;
    public static final int avatarBackground = R.color.res_avatar_background;
    public static final int avatarIconTint = R.color.res_avatar_icon_tint;
    public static final int fieldBackground = R.color.res_field_background;
    public static final int momentCoverPlaceholder = R.color.res_moment_cover_placeholder;
    public static final int navBarIcon = R.color.res_nav_bar_icon;
    public static final int placeholderIconTint = R.color.res_placeholder_icon_tint;

    private ResColors() {
    }
}
