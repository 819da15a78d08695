package app.emoji.popup;

import emojimodel.EmojiType;

/** An emoji panel tab known only by its type code. */
public final class PopupEmojiType extends EmojiType {
    private final int type;

    public PopupEmojiType(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }
}
