package com.ss.android.ugc.aweme.im.sdk.chat.analytics

import app.events2.EventDispatcher
import com.ss.android.ugc.aweme.profile.model.User

/** Logs that a profile is opened from an IM screen. */
fun logProfileEnter(uid: String?, enterMethod: String, previousPage: String?) {
    EventDispatcher.INSTANCE.eventLogger.logMap(
        "enter_personal_detail",
        mapOf("to_user_id" to (uid ?: ""), "enter_method" to enterMethod, "previous_page" to (previousPage ?: ""))
    )
}

/** Logs a click on a user's profile entry. */
object ProfileClickTracker {
    fun track(user: User) {
        EventDispatcher.INSTANCE.eventLogger.logMap("profile_click", mapOf("to_user_id" to (user.uid ?: "")))
    }
}
