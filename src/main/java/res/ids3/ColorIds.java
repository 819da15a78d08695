package res.ids3;

import com.bytedance.snail.R;

/** Colours of the inbox chat list page's share button. */
public final class ColorIds {
    public static final int button_fill = R.color.inbox_share_button_fill;
    public static final int button_stroke = R.color.inbox_share_button_stroke;

    private ColorIds() {
    }
}
