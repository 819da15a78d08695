/*
 * Holds colour resource ids as int constants, so code can name them without reaching into R. Each
 * constant is the R.color id itself, and it becomes a colour only when read through Resources or a
 * theme.
 */
package res;

import com.bytedance.snail.R;

/** Colours that the res code names (res/values/wave2_colors.xml). */
public final class ColorRes {
    public static final int BEAUTY_TINT = R.color.res_beauty_tint;
    public static final int PREVIEW_BACKGROUND = R.color.res_preview_background;
    public static final int iconBackground = R.color.res_icon_background;
    /** The camera tab's control icons. */
    public static final int iconColor = R.color.camera_icon_color;
    /**
     * Same id as iconColor, so both names give the same colour.
     */
    public static final int ICON = R.color.camera_icon_color;
    /** The album button's round backdrop. */
    public static final int BACKGROUND = R.color.camera_album_background;
    public static final int previewLine = R.color.res_preview_line;
    public static final int shadowColor = R.color.res_shadow_color;
    public static final int surfaceColor = R.color.res_surface_color;
    public static final int toastIconColor = R.color.res_toast_icon_color;

    private ColorRes() {
    }
}
