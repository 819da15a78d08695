package emojistore

import emojimodel.EmojiModel

/**
 * The emoji packs downloaded to this device, searched by name for the suggestions. This build has no
 * emoji pack download: the store holds the packs put into it (none), so a search finds nothing.
 */
class StickerManager private constructor() {
    private val emojis = ArrayList<EmojiModel>()

    /** The emojis whose display name or id contains the query (ignoring case). */
    @Synchronized
    fun searchEmojis(query: String): List<EmojiModel> =
        emojis.filter { (it.displayName ?: it.id ?: "").contains(query, ignoreCase = true) }

    companion object {
        private val instance = StickerManager()

        @JvmStatic
        fun getInstance(): StickerManager = instance
    }
}
