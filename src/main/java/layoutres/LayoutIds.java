package layoutres;

import imsdk.R;

/** Layouts of the emoji panel's pages. */
public final class LayoutIds {
    /** The SelviRio stickers page (an emoji panel page). */
    public static final int selviRioPage = R.layout.im_emoji_panel_view;

    private LayoutIds() {
    }
}
