package profileviewholder

import app.im.session.ImConversationWithUser
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser

/** The profile row at the top of a one-to-one chat; updated when the other user's profile changes. */
interface ProfileViewHolder {
    fun updateProfile(user: IMUser, sessionInfo: ImConversationWithUser, animate: Boolean)
}
