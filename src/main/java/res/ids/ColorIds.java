package res.ids;

import com.bytedance.snail.R;

/** The language page's confirm text colours, enabled and disabled. */
public final class ColorIds {
    public static final int enabled_text = R.color.language_confirm_enabled_text;
    public static final int disabled_text = R.color.language_confirm_disabled_text;

    private ColorIds() {
    }
}
