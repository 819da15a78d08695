package com.ss.android.ugc.aweme.im.sdk.chat.analytics

import app.events2.EventDispatcher

/** Events of the chat's entries to other features: a creation entry shown in a notice. */
object ChatEventAnalytics {
    fun logEnter(entryType: ChatAnalytics.EntryType, chatType: String) {
        EventDispatcher.INSTANCE.eventLogger.logMap(
            "creation_entry_show",
            mapOf("entry_type" to entryType.analyticsEntryType, "chat_type" to chatType),
        )
    }
}
