package refresh

/** Asks the feed lists to reload the users who liked one feed. */
data class LikeUserListRefreshEvent(val feedId: Long)
