package messagesend

import sendmsg.BigEmojiEvent
import sendmsg.StoreStickerEvent

/** What the chat input's panels hand the send view model: close the panel, send a big emoji, send a sticker. */
interface SendMessageHost {
    fun emitClose()

    fun emitBigEmoji(sendBigEmojiParam: BigEmojiEvent)

    fun emitStoreSticker(sendStoreStickerParam: StoreStickerEvent)
}
