package emojiresources;

/** Values the emoji panel's sticker grids share. */
public final class EmojiConstants {
    /** What a sticker cell shows until (or if never) its image arrives: a light grey colour. */
    public static final int PLACEHOLDER = 0xFFE8E8E8;

    private EmojiConstants() {
    }
}
