package report

/** One reported exposure: a feed, or a comment of a feed (commentId 0 for the feed itself). */
data class ExposureRecord(val feedId: Long, val commentId: Long = 0L)
