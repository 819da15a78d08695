package emojiresources;

import imsdk.R;

/** The views of a sticker grid cell. */
public final class EmojiIds {
    /** The sticker's image. */
    public static final int IMAGE = R.id.emoji_grid_image;

    private EmojiIds() {
    }
}
