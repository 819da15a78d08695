package emojiresources;

/** The kinds of cell layout of the emoji panel's grids (their view types). */
public final class EmojiLayoutType {
    public static final int SMALL_GRID = 1;
    public static final int BIG_GRID = 2;

    private EmojiLayoutType() {
    }
}
