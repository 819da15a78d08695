package profileentry

import android.app.Activity
import app.im.session.ImConversationWithUser
import com.ss.android.ugc.aweme.im.contacts.api.service.ProfileService
import im.util.IMLog

/** Opens the profile of the user a single chat is with (from the chat's header). */
object ProfileEntry {
    @JvmStatic
    fun open(activity: Activity, conversation: ImConversationWithUser, scene: Int, enterMethod: String) {
        val uid = conversation.imUser?.uid ?: return
        IMLog.info("ProfileEntry", "open profile from scene $scene ($enterMethod)")
        ProfileService.INSTANCE.openProfile(uid, conversation.imUser?.secUid)
    }
}
