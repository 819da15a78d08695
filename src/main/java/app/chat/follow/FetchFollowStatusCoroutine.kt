/*
 * Starts a contact lookup for a message's sender whose result goes to a FollowStatusCallback.
 */
package app.chat.follow

import com.bytedance.im.core.model.Message2
import app.im.session.ImConversation as ChatModel
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi
import im.scene.ImScene

internal suspend fun fetchFollowStatus(message: Message2, ref : kotlin.jvm.internal.Ref.ObjectRef<ChatModel?>) {
    // The sender id is passed as a string; the callback keeps the same ref, so it sees whatever
    // conversation the ref holds when the result arrives.
    IMContactApi.getInstance().getUserService().fetchUser(message.sender.toString(), null,
                true, ImScene.SINGLE_CHAT, FollowStatusCallback(ref))
}
