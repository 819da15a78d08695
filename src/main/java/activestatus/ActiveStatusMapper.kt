package activestatus

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser

/** The key under which a user's active status is kept. */
object ActiveStatusMapper {
    fun toStatus(user: IMUser): String? = user.uid
}
