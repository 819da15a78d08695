package feedtrack

import tracking2.AppLogEvent

/**
 * Reports how old a moment is when it is read (its cover exposed) or shared: the time since it was
 * created, in minutes.
 */
object FeedTimeReporter {
    @JvmStatic
    fun reportReadTime(createTimeInMs: Long) = report("feed_read_time", createTimeInMs)

    @JvmStatic
    fun reportClickShareTime(createTimeInMs: Long) = report("feed_click_share_time", createTimeInMs)

    private fun report(event: String, createTimeInMs: Long) {
        if (createTimeInMs <= 0L) return
        val minutes = (System.currentTimeMillis() - createTimeInMs).coerceAtLeast(0L) / 60_000L
        AppLogEvent(event, linkedMapOf<String, Any>("duration_since_post" to minutes)).reportEvent()
    }
}
