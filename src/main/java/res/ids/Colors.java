package res.ids;

import com.bytedance.snail.R;

/** Colours of the settings page's nav bar. */
public final class Colors {
    public static final int nav_icon_color = R.color.primary_content;

    private Colors() {
    }
}
