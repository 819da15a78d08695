package accountcore

import account.AccountChangeType
import account.AccountService
import com.bytedance.snail.account.api.AccountApi
import com.ss.android.ugc.aweme.profile.model.User
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands account events to the listeners that AccountApi registers: login state changes (1 login,
 * 3 logout) and user updates (for example 6 user data cleared, 7 app in background).
 */
class UserEventManager private constructor() {
    private val loginListeners = CopyOnWriteArrayList<AccountApi.LoginStateListener>()
    private val updateListeners = CopyOnWriteArrayList<AccountApi.UserUpdateListener>()

    fun addLoginListener(listener: AccountApi.LoginStateListener) {
        loginListeners.addIfAbsent(listener)
    }

    fun removeLoginListener(listener: AccountApi.LoginStateListener) {
        loginListeners.remove(listener)
    }

    fun addUpdateListener(listener: AccountApi.UserUpdateListener) {
        updateListeners.addIfAbsent(listener)
    }

    fun removeUpdateListener(listener: AccountApi.UserUpdateListener) {
        updateListeners.remove(listener)
    }

    /**
     * A listener may remove itself while it is called. The messaging layer's account service
     * learns the change first.
     */
    fun notifyLoginState(reason: Int, user: User?) {
        when (reason) {
            1 -> AccountService.companion.get().onAccountChanged(AccountChangeType.LOGIN, user?.uid)
            2 -> AccountService.companion.get().onAccountChanged(AccountChangeType.SWITCH, user?.uid)
            3 -> AccountService.companion.get().onAccountChanged(AccountChangeType.LOGOUT, null)
        }
        for (listener in loginListeners) {
            listener.onLoginStateChanged(reason, true, 0, user)
        }
    }

    fun notifyEvent(updateType: Int, user: User?) {
        for (listener in updateListeners) {
            listener.onUserUpdated(updateType, user)
        }
    }

    companion object {
        @JvmStatic
        val instance = UserEventManager()
    }
}
