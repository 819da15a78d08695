package com.ss.android.ugc.aweme.im.sdk.chat.analytics

import app.im.session.ImConversation
import app.events2.EventDispatcher

/**
 * The chat screens' analytics: events about what the user does in a conversation, sent through the
 * app's event logger.
 */
object BaseInspector {
    /** The user typed in the chat input of the conversation: one event per edit. */
    @JvmStatic
    fun logTyping(conversation: ImConversation?) {
        val conversationId = conversation?.conversationId ?: return
        EventDispatcher.INSTANCE.eventLogger.logMap(
            "im_input_typing",
            mapOf("conversation_id" to conversationId, "chat_type" to conversation.sessionType.toString()),
        )
    }
}
