package messagesend

import sendmsg.BigEmojiEvent
import sendmsg.MessageSender
import sendmsg.SendMessageAbility
import sendmsg.StoreStickerEvent

/**
 * What the chat input hands the send view model: send what the input field holds (emitClose: the
 * send button's event, which SendMessageAssem turns into the text message; the input view models
 * call it as send/sendMessage), send a big emoji, send a sticker.
 */
interface SendMessageHost : MessageSender, SendMessageAbility {
    fun emitClose()

    fun emitBigEmoji(sendBigEmojiParam: BigEmojiEvent)

    fun emitStoreSticker(sendStoreStickerParam: StoreStickerEvent)

    override fun send() = emitClose()

    override fun sendMessage() = emitClose()
}
