package im.nudge

import com.bytedance.im.core.model.Message2
import im.util.AppContextHolder
import streak.StreakChecks

/** Tells nudge and streak messages (and the replies to them) apart from other GIF messages. */
class NudgeStreakHelper {
    fun isNudgeMessage(message: Message2?): Boolean = message != null && StreakChecks.INSTANCE.isNudge(message)

    fun isNudgeReplyMessage(message: Message2?): Boolean = message != null && StreakChecks.INSTANCE.isNudgeReply(message)

    fun isStreakMessage(message: Message2?): Boolean = message != null && StreakChecks.INSTANCE.isLike(message)

    fun isStreakReplyMessage(message: Message2?): Boolean = message != null && StreakChecks.INSTANCE.isLikeReply(message)

    fun isNudgeOrStreak(message: Message2?): Boolean =
        isNudgeMessage(message) || isNudgeReplyMessage(message) || isStreakMessage(message) || isStreakReplyMessage(message)

    /** A hint of the message's own for its preview; none here, so the caller's resource template is used. */
    fun getWrapHint(message: Message2, isSelf: Boolean): String = ""

    fun getString(resId: Int): String = AppContextHolder.getString(resId)
}
