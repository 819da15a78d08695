package app.im.user

import app.im.contact.UserCallback
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser

/** Gets the user (from the repository, remotely when needed) and hands it on; null when the fetch failed. */
fun IMUserRepository.getUser(uid: String, onResult: (IMUser?) -> Unit) {
    getUser(uid, true, object : UserCallback {
        override fun onSuccess(user: IMUser) = onResult(user)

        override fun onError(th: Throwable) = onResult(null)
    })
}
