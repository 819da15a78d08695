package emojires;

import imsdk.R;

/** The views of the emoji panel's page and its grid cells. */
public final class EmojiViewIds {
    public static final int recyclerView = R.id.emoji_panel_rv;
    public static final int deleteBtn = R.id.emoji_delete_btn;
    public static final int statusView = R.id.emoji_status_view;
    public static final int loadingView = R.id.emoji_loading_view;
    public static final int emojiText = R.id.emoji_text;

    private EmojiViewIds() {
    }
}
