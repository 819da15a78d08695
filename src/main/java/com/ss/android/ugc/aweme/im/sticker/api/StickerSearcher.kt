package com.ss.android.ugc.aweme.im.sticker.api

import app.sticker.preshown.SelviRioSticker

/** Finds the stickers this device knows (the sticker store) whose expressions match a typed word. */
object StickerSearcher {
    fun searchStickers(query: String): List<SelviRioSticker> = IMStickerApi.get().stickerStore.searchSelvirioStickers(query)
}
