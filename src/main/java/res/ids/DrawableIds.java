package res.ids;

import com.bytedance.snail.R;

/** The language page's confirm text backgrounds, enabled and disabled. */
public final class DrawableIds {
    public static final int enabled_background = R.drawable.language_confirm_enabled_background;
    public static final int disabled_background = R.drawable.language_confirm_disabled_background;

    private DrawableIds() {
    }
}
