package emoji.model;

import emojimodel.EmojiType;

/** An emoji panel tab of no kind (type 0): it shows no items. */
public final class DefaultEmojiType extends EmojiType {
    @Override
    public int getType() {
        return 0;
    }
}
