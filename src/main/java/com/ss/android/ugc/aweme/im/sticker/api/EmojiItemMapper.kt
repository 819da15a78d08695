package com.ss.android.ugc.aweme.im.sticker.api

import app.sticker.preshown.SelviRioSticker
import emojimodel.EmojiListItem
import emojimodel.EmojiModel

/** Makes emoji panel items of stickers (id, size and image of the sticker's mid resolution). */
object EmojiItemMapper {
    fun map(stickers: List<SelviRioSticker>): List<EmojiListItem> = stickers.map { sticker ->
        EmojiListItem().apply {
            emojiModel = EmojiModel().apply {
                id = sticker.id.toString()
                type = "selvirio"
                sticker.stickerUrl.midResolutionUrl?.let { url ->
                    urlModel = url
                    width = url.width
                    height = url.height
                }
            }
        }
    }
}
