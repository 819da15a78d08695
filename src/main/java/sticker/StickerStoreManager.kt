package sticker

import android.app.Activity
import android.os.Bundle
import router.Router

/** The sticker store's entry points the chat uses: opening a sticker set, and what the user has of it. */
class StickerStoreManager {
    /** Opens the store on the set (through the app's route), from the entrance (StickerEntrance code) of a chat. */
    fun openStickerStore(activity: Activity, setId: Long, entrance: Int, extras: Bundle?, fromChat: Boolean, conversationId: String?) {
        Router.build(activity, "//sticker/store")
            .withParam("set_id", setId.toString())
            .withParam("entrance", entrance.toString())
            .withParam("conversation_id", conversationId.orEmpty())
            .open()
    }

    /** The user collected the set (this build's sticker module loads no sets: no sticker store server). */
    fun isStickerSetCollected(setId: Long): Boolean = false

    /** A sticker sub type (animated, video...) the store knows: any named one. */
    fun isStickerSubTypeSupported(subType: String): Boolean = subType.isNotEmpty()

    fun isStickerSubTypeEnabled(subType: String): Boolean = isStickerSubTypeSupported(subType)

    companion object {
        @JvmField
        val INSTANCE = StickerStoreManager()
    }
}
