package com.ss.android.ugc.aweme.im.sdk.chat.analytics

import app.events2.EventDispatcher
import app.im.session.ImConversation

/** Analytics of the chat input: what the user puts in through the input's panels. */
object ChatInputAnalytics {
    /** An emoji picked in the emoji panel went into the conversation's input (nothing without one). */
    @JvmStatic
    fun logEmojiInput(conversation: ImConversation?, emoji: String?) {
        val conversationId = conversation?.conversationId ?: return
        EventDispatcher.INSTANCE.eventLogger.logMap(
            "im_emoji_input",
            mapOf(
                "conversation_id" to conversationId,
                "chat_type" to conversation.sessionType.toString(),
                "emoji" to (emoji ?: ""),
            ),
        )
    }
}
