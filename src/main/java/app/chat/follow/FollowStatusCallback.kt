/*
 * Reports a fetched user's follow status along with the enter method of the conversation held in a
 * shared ref.
 */
package app.chat.follow

import app.im.contact.UserCallback
import app.livechat.ChatEventReporter
import app.im.session.ImConversation as ChatModel
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser

class FollowStatusCallback(private val ref : kotlin.jvm.internal.Ref.ObjectRef<ChatModel?>) : UserCallback {

    override fun onSuccess(user: IMUser) {
        // The ref is read when the callback fires, not when it is built, so a conversation
        // assigned later is used; an empty ref passes a null enter method.
        ChatEventReporter.reportFollowStatus(user.uid, user.followStatus, ref.element?.getEnterMethod())
    }
}
