package emojimodel;

/**
 * One tab of the emoji panel. Its type tells the tabs apart: 2 big emoji, 5 system emoji,
 * 7 favourite stickers, 9 sticker sets, 10 set stickers.
 */
public abstract class EmojiType implements emojibase.IEmojiType {
    public abstract int getType();

    /** Whether the tab's resources are on the device (only a big emoji set downloads any). */
    public boolean isResourcesReady() {
        return true;
    }

    /** The items the tab's page shows (none unless the tab has its own). */
    public java.util.List<EmojiListItem> getEmojiList() {
        return java.util.Collections.emptyList();
    }
}
