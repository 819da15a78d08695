package stickerevent

import app.im.session.ImConversation

/** A sticker analytics event of a chat: its name and the chat's parameters. */
class StickerEvent(val name: String, val params: Map<String, String>) {
    companion object {
        @JvmStatic
        fun create(sessionInfo: ImConversation, name: String): StickerEvent =
            StickerEvent(name, mapOf(
                "conversation_id" to (sessionInfo.conversationId ?: ""),
                "enter_from" to (sessionInfo.enterFrom ?: ""),
            ))
    }
}
