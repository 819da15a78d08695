package emojimodel;

/**
 * One tab of the emoji panel. Its type tells the tabs apart: 2 big emoji, 5 system emoji,
 * 7 favourite stickers, 9 sticker sets, 10 set stickers.
 */
public abstract class EmojiType {
    public abstract int getType();
}
