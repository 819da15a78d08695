package ugcres;

import com.bytedance.snail.R;

/** Colours of the moment publishing flow (res/values/part2_colors.xml). */
public final class ColorRes {
    public static final int toastIcon = R.color.ugc_toast_icon;
    /** The edit page's round panel buttons: the surface colour of the save button's background. */
    public static final int panel_background = R.color.res_surface_color;

    private ColorRes() {
    }
}
