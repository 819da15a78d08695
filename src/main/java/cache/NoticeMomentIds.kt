package cache

import tracking2.AppLogEvent

/**
 * The moment ids that the notices name (NoticeApi's id list, told to FeedImpl): kept until flush reports them
 * (event notice_moment_ids, the ids comma-separated) and forgets them.
 */
object NoticeMomentIds {
    private val ids = LinkedHashSet<Long>()

    @Synchronized
    fun record(awemeIds: List<Long>) {
        ids.addAll(awemeIds)
    }

    @Synchronized
    fun flush() {
        if (ids.isEmpty()) return
        AppLogEvent("notice_moment_ids", mapOf("ids" to ids.joinToString(","))).reportEvent()
        ids.clear()
    }
}
