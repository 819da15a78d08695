package feedevent

/** A comment of a feed was removed elsewhere (detail page); the lists drop its row. */
data class CommentEvent(val feedId: Long, val commentId: Long)
