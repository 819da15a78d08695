package com.ss.android.ugc.aweme.im.sdk.chat.analytics

import app.chat2.ImSessionInfo
import app.events2.EventDispatcher
import im.client2.ConversationApi

/**
 * Logs that a chat was entered ("enter_chat"): how (enter from), which chat (session id, type,
 * conversation id), and the follow status of its user (-1 when none). logEnterFallback is the
 * path of the plain single and group chats (types 1 and 3), logEnter that of the others; both
 * log the same fields, the path under "enter_path".
 */
object ChatAnalyticsTracker {

    fun logEnter(params: ImSessionInfo, followStatus: Int, conversation: ConversationApi?) =
        log("special", params, followStatus, conversation)

    fun logEnterFallback(params: ImSessionInfo, followStatus: Int, conversation: ConversationApi?) =
        log("default", params, followStatus, conversation)

    private fun log(path: String, params: ImSessionInfo, followStatus: Int, conversation: ConversationApi?) {
        EventDispatcher.INSTANCE.eventLogger.logMap(
            "enter_chat",
            mapOf(
                "enter_path" to path,
                "enter_from" to (params.mobParams?.enterFrom ?: ""),
                "session_id" to (params.sessionId ?: ""),
                "session_type" to params.sessionType.toString(),
                "conversation_id" to (conversation?.conversationId ?: ""),
                "follow_status" to followStatus.toString(),
            ),
        )
    }
}
