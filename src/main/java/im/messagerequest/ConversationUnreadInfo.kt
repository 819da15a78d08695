package im.messagerequest

/** A message request conversation's unread count, short id, update time and whether it is a stranger's and risky. */
data class ConversationUnreadInfo(
    val unread: Int,
    val shortId: Long,
    val updateTime: Long,
    val stranger: Boolean,
    val isRisky: Boolean,
)
