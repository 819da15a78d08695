package emojires;

import imsdk.R;

/** The layouts of the emoji panel's page and of a system emoji cell. */
public final class EmojiLayoutIds {
    public static final int emojiPanel = R.layout.im_emoji_panel_view;
    public static final int gridItem = R.layout.im_emoji_grid_item;

    private EmojiLayoutIds() {
    }
}
