package com.ss.android.ugc.aweme.im.sticker.api

import com.ss.android.ugc.aweme.im.common.model.SetSticker

/**
 * The set stickers the user has added, searched by sticker id for the suggestions. This build's sticker
 * module loads none (no sticker store server), so a search finds nothing.
 */
object SetStickerStore {
    private val stickers = ArrayList<SetSticker>()

    @Synchronized
    fun searchSetStickers(query: String): List<SetSticker> = stickers.filter { it.stickerId?.toString() == query }
}
