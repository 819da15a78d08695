package interaction

/** Where a comment scroll should land: the comment and the offset from the list top (px). */
data class CommentAnchor(val commentId: Long, val offset: Int = 0)
