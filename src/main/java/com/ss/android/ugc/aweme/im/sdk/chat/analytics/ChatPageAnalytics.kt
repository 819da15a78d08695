package com.ss.android.ugc.aweme.im.sdk.chat.analytics

import app.events2.EventDispatcher
import app.im.session.ImConversation

/** Events of the chat page's notice buttons (learn more, view ad). */
object ChatPageAnalytics {
    @JvmStatic
    fun reportClick(button: String) =
        EventDispatcher.INSTANCE.eventLogger.logMap("chat_page_click", mapOf("button" to button))

    @JvmStatic
    fun reportEvent(session: ImConversation?, button: String) =
        EventDispatcher.INSTANCE.eventLogger.logMap(
            "chat_page_event",
            mapOf("button" to button, "conversation_id" to session?.conversationId.orEmpty()),
        )
}
