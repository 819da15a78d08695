package emojimodel;

import com.ss.android.ugc.aweme.im.sticker.api.model.StickerSetInfo;

/**
 * A sticker tab of the emoji panel: favourite stickers (7), the embedded Giphy page (8), one
 * sticker set (9, with its set) or the user's SelviRio stickers (10).
 */
public final class StickerTab extends EmojiType {
    private final int type;
    private final StickerSetInfo stickerSet;

    public StickerTab(int type, StickerSetInfo stickerSet) {
        this.type = type;
        this.stickerSet = stickerSet;
    }

    @Override
    public int getType() {
        return type;
    }

    /** The set of a sticker-set tab, else null. */
    public StickerSetInfo getStickerSet() {
        return stickerSet;
    }
}
