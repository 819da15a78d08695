package profile

import com.bytedance.snail.common.base.constant.SnailEnterFrom
import tracking2.AppLogEvent

/** The own profile header's edit-profile click event (ProfileHeaderCtaEditProfileAssem). */
object ProfileTrack {
    fun report() {
        AppLogEvent("click_edit_profile", mapOf("enter_from" to SnailEnterFrom.personal_homepage.toString())).reportEvent()
    }
}
