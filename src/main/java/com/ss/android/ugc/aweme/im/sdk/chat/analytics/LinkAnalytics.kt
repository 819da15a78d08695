package com.ss.android.ugc.aweme.im.sdk.chat.analytics

import app.events2.EventDispatcher

/** A link in a chat message was clicked (where the chat was entered from). */
object LinkAnalytics {
    @JvmStatic
    fun logLinkClick(enterFrom: String?) =
        EventDispatcher.INSTANCE.eventLogger.logMap("chat_link_click", mapOf("enter_from" to enterFrom.orEmpty()))
}
