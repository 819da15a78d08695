package app.chat.follow

import com.bytedance.im.core.model.Message2
import com.ss.android.ugc.aweme.im.common.model.ChatModel
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi
import im.scene.ImScene

internal suspend fun fetchFollowStatus(message: Message2, ref : kotlin.jvm.internal.Ref.ObjectRef<ChatModel?>) {
    // Looks up the quoted message's sender by id in the single-chat scene, reporting through
    // FollowStatusCallback.
    IMContactApi.IMContactApiCompanion2.getInstance().getUserService().fetchUser(message.sender.toString(), null,
                true, ImScene.SINGLE_CHAT, FollowStatusCallback(ref))
}
