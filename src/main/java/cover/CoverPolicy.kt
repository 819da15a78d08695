package cover

import im.util.AccountUtil

/** Whether a quoted picture is shown covered (blurred). */
object CoverPolicy {
    /**
     * A private photo, or one not visible to everyone (visibility other than 0), is covered, unless
     * the quoting message is the user's own or the user sent the photo.
     */
    @JvmStatic
    fun needCover(senderId: Long, visibility: Int, isPrivate: Boolean, isOwnMessage: Boolean): Boolean =
        !isOwnMessage && senderId != AccountUtil.getCurrentUidLong() && (isPrivate || visibility != 0)
}
