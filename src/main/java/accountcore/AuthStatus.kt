package accountcore

import accountapi.AccountClient
import app.meta.AppContext
import com.ss.android.ugc.aweme.profile.model.User
import passportuser.LoginErrorInfo

/**
 * The signed-in user as the app holds it: made from the account SDK's user info (on a login, or
 * from the kept session the first time it is asked for), an empty user once logged out.
 */
object AuthStatus {
    @Volatile
    private var current: User? = null

    @JvmStatic
    fun currentUser(): User = current ?: toUser(AccountClient.getInstance(AppContext.getContext()).userInfo).also { current = it }

    /** Takes the SDK's user info of a fresh login. */
    @JvmStatic
    fun updateUserInfo(info: LoginErrorInfo?) {
        current = toUser(info)
    }

    /** After a logout: the current user is the empty one. */
    @JvmStatic
    fun clearCurrentUser() {
        current = User()
    }

    /** Forgets the held user; the next read takes it from the SDK's session again. */
    @JvmStatic
    fun reset() {
        current = null
    }

    private fun toUser(info: LoginErrorInfo?): User = User().apply {
        if (info != null) {
            uid = info.uid.toString()
            secUid = info.secUid
            nickname = info.screenName.ifEmpty { info.name }
            uniqueId = info.name
        }
    }
}
