package com.ss.android.ugc.aweme.im.sticker.api;

import emoji.EmojiChooseParams;
import emoji.EmojiTypeManager;
import emojimodel.EmojiType;
import emojimodel.StickerTab;

/** The emoji panel's tab model: makes a panel's tab list and tells which sticker set a tab shows. */
public class EmojiTypeProvider {
    /** The tab list of a panel built with the params. */
    public EmojiTypeManager createEmojiTypeManager(EmojiChooseParams params) {
        return new EmojiTypeManager(params);
    }

    /** The id of the sticker set a set tab shows, else null. */
    public Long setIdOf(EmojiType emojiType) {
        if (emojiType instanceof StickerTab && ((StickerTab) emojiType).getStickerSet() != null) {
            return ((StickerTab) emojiType).getStickerSet().getId();
        }
        return null;
    }
}
