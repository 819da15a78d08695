package update

import com.bytedance.im.core.proto.BusinessID
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import org.greenrobot.eventbus.EventBus

/** A contact whose record changed ([newUser], kept for [businessID]); [d] tells the app's listeners on the event bus. */
data class UserUpdateRequest(
    val uid: String?,
    val secUid: String?,
    val newUser: IMUser,
    val businessID: BusinessID,
) {
    fun d() {
        EventBus.getDefault().post(this)
    }
}
