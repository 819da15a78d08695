package accountcore

import accountapi.AccountClient
import app.meta.AppContext
import com.ss.android.ugc.aweme.profile.model.User
import passportuser.PassportUserInfo

/**
 * The signed-in user as the app holds it: made from the account SDK's user info (on a login, or
 * from the kept session the first time it is asked for), an empty user once logged out.
 */
object CurrentUser {
    @Volatile
    private var current: User? = null

    @JvmStatic
    fun currentUser(): User = current ?: toUser(AccountClient.getInstance(AppContext.getContext()).userInfo).also { current = it }

    /** Takes the SDK's user info of a fresh login. */
    @JvmStatic
    fun updateUserInfo(info: PassportUserInfo?) {
        current = toUser(info)
    }

    /** After a logout: the current user is the empty one. */
    @JvmStatic
    fun clearCurrentUser() {
        current = User()
    }

    /**
     * The held user stays while the SDK's session is its account: its callers (ProfileUserMapper.syncCurrentUser,
     * ContactPermissionChecker) have updated it in place. Another account's session is read again on the next ask.
     */
    @JvmStatic
    fun reset() {
        val session = AccountClient.getInstance(AppContext.getContext()).userInfo
        if (current?.uid != session?.uid?.toString()) {
            current = null
        }
    }

    private fun toUser(info: PassportUserInfo?): User = User().apply {
        if (info != null) {
            uid = info.uid.toString()
            secUid = info.secUid
            nickname = info.screenName.ifEmpty { info.name }
            uniqueId = info.name
        }
    }
}
