package convutil

import im.util.AccountUtil

/** Reads the users out of a conversation id. */
object ConversationIdHelper {
    /**
     * The other user of a single chat's id ("0:1:low:high"): the one of its last two numbers that is
     * not the signed-in user; 0 when the id holds none.
     */
    @JvmStatic
    fun getOtherUserId(conversationId: String?): Long {
        val self = AccountUtil.getCurrentUidLong()
        val uids = conversationId?.split(":")?.takeLast(2)?.mapNotNull { it.toLongOrNull() }.orEmpty()
        return uids.firstOrNull { it != self } ?: 0L
    }
}
