package com.ss.android.ugc.aweme.im.sticker.api;

import com.ss.android.ugc.aweme.im.sticker.api.model.StickerSetInfo;

import java.util.Collections;
import java.util.List;

import emojimodel.EmojiType;
import emojimodel.StickerTab;
import selvirio.SelvirioPanelAdapter;

/**
 * Makes the sticker panel's tabs (IMStickerApi.getItemFactory): favourites, Giphy, the small system
 * emojis of a business, SelviRio, and one tab per sticker set the user has added.
 */
public class StickerItemFactory {
    public EmojiType createFavoriteItem() {
        return new StickerTab(7, null);
    }

    public EmojiType createGiphyItem() {
        return new StickerTab(8, null);
    }

    public EmojiType createSmallEmojiItem(int businessType) {
        return new SelvirioPanelAdapter(businessType);
    }

    public EmojiType createSelviRioItem() {
        return new StickerTab(10, null);
    }

    public EmojiType createStickerSetItem(StickerSetInfo info) {
        return new StickerTab(9, info);
    }

    /**
     * The sticker sets the user added: they come from the sticker store, which this build's sticker
     * module (IMStickerMockImpl) does not have, so there are none.
     */
    public List<StickerSetInfo> getStickerSets() {
        return Collections.emptyList();
    }
}
