package resources;

import com.bytedance.snail.R;

/** Dimension resources by the names the code gives them. */
public final class Dimens {
    private Dimens() {
    }

    /** The least height of the chat input's sub-panels (emoji, stickers) before a keyboard was seen. */
    public static final int panelMinHeight = R.dimen.im_panel_min_height;
}
