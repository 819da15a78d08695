package com.ss.android.ugc.aweme.im.sdk.chat.analytics

import app.im.session.ImConversation

/** The analytics parameters of a chat that its dynamic cards report with their events. */
class AnalyticsParamsBuilder private constructor() {
    fun buildParams(conversation: ImConversation?): Map<String, String>? {
        conversation ?: return null
        return mapOf(
            "conversation_id" to conversation.conversationId.orEmpty(),
            "chat_type" to if (conversation.isGroupChat) "group" else "private",
            "enter_from" to conversation.enterFrom.orEmpty(),
        )
    }

    companion object {
        @JvmField
        val instance = AnalyticsParamsBuilder()
    }
}
