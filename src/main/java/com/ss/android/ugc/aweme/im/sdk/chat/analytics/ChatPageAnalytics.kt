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

    /** The relation popup's reply (accept the friend request) button. */
    @JvmStatic
    fun logReplyClick(from: String, toUid: String?) =
        EventDispatcher.INSTANCE.eventLogger.logMap("click_reply", mapOf("enter_from" to from, "to_user_id" to toUid.orEmpty()))

    /** The relation popup's connect button; isToFriend: the other person has an app account. */
    @JvmStatic
    fun logConnectClick(from: String, toUid: String?, isToFriend: Boolean) =
        EventDispatcher.INSTANCE.eventLogger.logMap(
            "click_connect",
            mapOf("enter_from" to from, "to_user_id" to toUid.orEmpty(), "is_to_friend" to if (isToFriend) "1" else "0"),
        )
}
