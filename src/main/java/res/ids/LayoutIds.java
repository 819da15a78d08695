package res.ids;

import com.bytedance.snail.R;

/** Layouts by the names the code gives them. */
public final class LayoutIds {
    /** The loading dialog's content: a centred two-ball spinner (id dual_ball_view). */
    public static final int loading_dialog = R.layout.emoji_panel_loading_dual_ball;

    private LayoutIds() {
    }
}
