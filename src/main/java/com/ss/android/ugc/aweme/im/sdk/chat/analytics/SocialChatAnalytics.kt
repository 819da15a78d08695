package com.ss.android.ugc.aweme.im.sdk.chat.analytics

import app.events2.EventDispatcher
import com.ss.android.ugc.aweme.profile.model.User

/** Logs of the social entries that a user row offers (the chat button of a group member row). */
object SocialChatAnalytics {
    /** A row showed the button that opens a chat with the user. */
    @JvmStatic
    fun logChatEntryShow(user: User) {
        EventDispatcher.INSTANCE.eventLogger.logMap("chat_entry_show", mapOf("to_user_id" to (user.uid ?: "")))
    }
}
