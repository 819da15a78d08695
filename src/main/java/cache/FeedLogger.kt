package cache

import tracking2.AppLogEvent

/**
 * A friends-only moment's publish (FeedImpl): its author, its post time (0 when not posted) and how it went
 * (1 posted, 2 failed, 3 queued as a draft), as the event friends_moment_publish.
 */
object FeedLogger {
    fun report(uid: Long, postTime: Long, status: Int) {
        AppLogEvent(
            "friends_moment_publish",
            mapOf("user_id" to uid.toString(), "post_time" to postTime.toString(), "status" to status.toString()),
        ).reportEvent()
    }
}
