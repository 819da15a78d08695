package res.ids;

import com.bytedance.snail.R;

/** Colours by the names the settings list gives them. */
public final class ColorRes {
    /** The settings footer's background. */
    public static final int footerIcon = R.color.settings_footer_background;

    private ColorRes() {
    }
}
