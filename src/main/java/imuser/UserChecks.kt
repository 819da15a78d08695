package imuser

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser

/** Checks on a user before the app offers to chat with them. */
object UserChecks {
    /** An account that no longer exists (deleted) can't be chatted with. */
    @JvmStatic
    fun isChatUnavailable(user: IMUser): Boolean = user.isDeleted()
}
