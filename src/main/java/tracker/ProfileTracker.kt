package tracker

import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.ss.android.ugc.aweme.profile.model.User
import tracking2.AppLogEvent

/**
 * The events of another user's profile more sheet (ProfileNavbarEndMoreComponent): the more click, report and
 * delete clicks, and the delete dialog's answer (1 confirmed, 0 cancelled); each names the user.
 */
object ProfileTracker {
    fun logMoreClick(user: User?) = log("click_profile_more", user)

    fun logReportClick(user: User?) = log("click_report", user)

    fun logDeleteClick(user: User?) = log("click_delete_friend", user)

    fun logDeleteDialogResult(result: Int, user: User?) = log("delete_friend_popup", user, "result" to result.toString())

    private fun log(event: String, user: User?, vararg extra: Pair<String, String>) {
        AppLogEvent(
            event,
            mapOf("enter_from" to SnailEnterFrom.others_homepage.toString(), "to_user_id" to user?.uid.orEmpty()) + extra,
        ).reportEvent()
    }
}
