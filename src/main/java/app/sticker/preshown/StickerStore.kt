package app.sticker.preshown

import com.bytedance.keva.Keva

/**
 * The stickers this device knows: the SelviRio stickers of each sticker set it has loaded, and the
 * chats that already showed a preshown sticker (kept across launches).
 */
class StickerStore {
    private val keva: Keva by lazy { Keva.getRepo(REPO) }

    private val selvirioStickers = HashMap<String, List<SelviRioSticker>>()

    /** Whether the chat already showed a preshown sticker. */
    fun hasPreshown(conversationId: String?): Boolean =
        conversationId != null && keva.getBoolean(KEY_PRESHOWN + conversationId, false)

    fun markPreshown(conversationId: String) {
        keva.storeBoolean(KEY_PRESHOWN + conversationId, true)
    }

    /** The SelviRio stickers of the set with this id (empty when the set is not loaded). */
    @Synchronized
    fun findSelvirioStickers(setId: String): List<SelviRioSticker> = selvirioStickers[setId] ?: emptyList()

    /** The SelviRio stickers of every loaded set that have an expression containing the query (ignoring case). */
    @Synchronized
    fun searchSelvirioStickers(query: String): List<SelviRioSticker> =
        selvirioStickers.values.flatten().filter { sticker -> sticker.expressions.any { it.contains(query, ignoreCase = true) } }

    /** The stickers of a loaded set, in place of those it had. */
    @Synchronized
    fun putSelvirioStickers(setId: String, stickers: List<SelviRioSticker>) {
        selvirioStickers[setId] = stickers.toList()
    }

    private companion object {
        const val REPO = "im_sticker_store"
        const val KEY_PRESHOWN = "preshown_"
    }
}
