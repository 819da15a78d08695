package userupdate

import com.ss.android.ugc.aweme.profile.model.User

/** A user's profile changed in this app (follow or block status...): posted on the EventBus. */
class UserUpdateEvent(private val user: User) {
    fun user(): User = user

    fun uid(): String? = user.uid
}
