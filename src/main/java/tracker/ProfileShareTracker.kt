package tracker

import com.bytedance.snail.common.base.constant.SnailEnterFrom
import tracking2.AppLogEvent

/** The own profile header's share events (ProfileHeaderCtaShareAssem): the action (e.g. "click") and extra params. */
object ProfileShareTracker {
    fun report(action: String, params: Map<String, String>?) {
        AppLogEvent(
            "share_profile",
            mapOf("action" to action, "enter_from" to SnailEnterFrom.personal_homepage.toString()) + params.orEmpty(),
        ).reportEvent()
    }
}
