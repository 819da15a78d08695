package com.ss.android.ugc.aweme.im.sdk.chat.analytics

import app.events2.EventDispatcher

/** The follow event of a chat: a follow started from a card (or elsewhere) in a chat, and how it went. */
object FollowEventLogger {
    fun logFollow(conversationId: String, enterFromMerge: String, isGroup: Boolean, isSuccess: Boolean, errorMessage: String) {
        EventDispatcher.INSTANCE.eventLogger.logMap(
            "follow",
            linkedMapOf(
                "conversation_id" to conversationId,
                "enter_from_merge" to enterFromMerge,
                "chat_type" to if (isGroup) "group" else "private",
                "is_success" to if (isSuccess) "1" else "0",
                "error_message" to errorMessage,
            ),
        )
    }
}
