package usercache

import com.ss.android.ugc.aweme.profile.model.User

/**
 * The users a list put in memory before it opened their profile, by uid, for the profile page to
 * show at once (ProfileApi.profileService().userCache()).
 */
object UserCache {
    private val users = java.util.concurrent.ConcurrentHashMap<String, User>()

    /** A user without a uid is not kept. */
    fun put(user: User) {
        user.uid?.let { users[it] = user }
    }

    fun getUser(uid: String?): User? = uid?.let { users[it] }
}
