package refresh

/** Asks the feed lists to reload the comments of one feed. */
data class CommentListRefreshEvent(val feedId: Long)
