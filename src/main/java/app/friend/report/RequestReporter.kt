package app.friend.report

import app.feed.model.User2
import tracking2.AppLogEvent

/** Reports that a friend request was shown in the guidance modal (its sender). */
object RequestReporter {
    fun report(user: User2) {
        AppLogEvent("friend_request_guidance_show", mapOf("to_user_id" to user.uid)).reportEvent()
    }
}
