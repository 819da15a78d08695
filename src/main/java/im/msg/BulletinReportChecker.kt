package im.msg

import com.bytedance.im.core.model.Message2

/** Which messages are bulletin-board posts whose exposure is still to be reported (kept in the message's local ext). */
object BulletinReportChecker {
    private const val KEY_REPORTED = "a:bulletin_seen_reported"

    /** A bulletin-board post (ext a:src = bulletin_board) not yet marked as reported. */
    @JvmStatic
    fun isBulletinMessage(msg: Message2): Boolean =
        msg.getExtValue("a:src") == "bulletin_board" && msg.getLocalExtValue(KEY_REPORTED) != "1"

    @JvmStatic
    fun markReported(msg: Message2) {
        msg.addLocalExt(KEY_REPORTED, "1")
    }
}
