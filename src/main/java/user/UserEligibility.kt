package user

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser

/** Users a chat offers no suggested stickers to: one the user blocked or who blocked the user, or a deleted account. */
object UserEligibility {
    @JvmStatic
    fun isEligible(user: IMUser): Boolean = user.isBlock || user.isBlocked || user.isDeleted
}
