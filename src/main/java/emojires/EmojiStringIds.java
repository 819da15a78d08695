package emojires;

import imsdk.R;

/** The emoji panel's texts. */
public final class EmojiStringIds {
    /** A system emoji cell's description for screen readers (the emoji as its argument). */
    public static final int emojiDescription = R.string.emoji_description;

    private EmojiStringIds() {
    }
}
