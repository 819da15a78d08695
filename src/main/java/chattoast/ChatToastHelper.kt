package chattoast

import com.bytedance.keva.Keva
import im.util.IMLog

/**
 * Reports chat states that the chat screen does not expect, such as a notice fetch in a chat without a valid scene;
 * and keeps the say-hi greeting marks per user in a Keva store: marked (a hi was sent to the user), recorded (a hi
 * was sent from a say-hi entrance), and the entrance's last counts.
 */
object ChatToastHelper {
    private const val REPO = "im_say_hi_greeting"

    @JvmStatic
    fun report(message: String) = IMLog.warn("ChatToastHelper", "chat notice fetch without a valid scene: $message")

    fun getKeva(): Keva = Keva.getRepo(REPO)

    /** Whether a hi was sent to uid (inbound: one received from uid; nothing in the app marks those yet). */
    fun isMarked(uid: String, keva: Keva, isInbound: Boolean): Boolean = keva.getBoolean(markKey(uid, isInbound), false)

    fun isRecorded(uid: String, keva: Keva): Boolean = keva.getBoolean("recorded_$uid", false)

    fun mark(uid: String, keva: Keva) = keva.storeBoolean(markKey(uid, false), true)

    fun record(uid: String, keva: Keva) = keva.storeBoolean("recorded_$uid", true)

    /** Keeps the entrance's counts for id (unread, all inbox) and when they were taken (ms). */
    fun updateCount(unreadCount: Int, allInboxCount: Int, id: String, keva: Keva, timeMs: Long) {
        keva.storeInt("unread_$id", unreadCount)
        keva.storeInt("inbox_$id", allInboxCount)
        keva.storeLong("count_time_$id", timeMs)
    }

    /** Kotlin default-argument form: bit 16 of mask takes the time as now. */
    @JvmStatic
    fun updateCount(helper: ChatToastHelper, unreadCount: Int, allInboxCount: Int, id: String, keva: Keva, timeMs: Long, mask: Int, marker: Any?) =
        helper.updateCount(unreadCount, allInboxCount, id, keva, if (mask and 16 != 0) System.currentTimeMillis() else timeMs)

    private fun markKey(uid: String, isInbound: Boolean) = (if (isInbound) "marked_in_" else "marked_") + uid
}
