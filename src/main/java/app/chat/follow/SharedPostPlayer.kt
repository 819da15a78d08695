package app.chat.follow

import android.view.View
import app.im.session.ImConversation
import chat.content.ChatContentParser
import com.bytedance.im.core.internal.utils.Tracer
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.snail.common.base.appinst.App
import com.bytedance.snail.profile.api.ProfileApi
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.message.content.ShareAwemeContent
import im.client2.MessageOperator
import router.Router

/**
 * What the chat's taps on a shared post do (OnClickHandler's AwemePlayer): open the post on the
 * moments page (the app's route moments_page, with the post's id and how it was opened); this app
 * has no video player, so there is nothing to prepare ahead.
 */
class SharedPostPlayer : AwemePlayer {
    override fun playAweme(
        targetView: View?,
        itemId: String?,
        message: Message2?,
        session: ImConversation?,
        albumName: String?,
        isFullScreen: Boolean,
        enterMethod: String?,
    ) {
        if (itemId.isNullOrEmpty()) return
        Router.build(targetView?.context ?: App.application, "//moments_page")
            .withParam("enter_from", "homepage_message")
            .withParam("item_id", itemId)
            .withParam("enter_method", enterMethod.orEmpty())
            .open()
    }

    /** Opens the post a shared-post message shares. */
    override fun buildPlayTask(message: Message2?, businessID: BusinessID?): Runnable = Runnable {
        val itemId = (message?.let { ChatContentParser.parseContent(it, 8) } as? ShareAwemeContent)?.itemId
        playAweme(null, itemId, message, null, null, true, "click")
    }

    override fun prepare(message: Message2?) {
    }

    /** The shared post's author, fetched when its profile opened, goes into the profile cache. */
    override fun onShareUserFetched(user: IMUser?) {
        user ?: return
        ProfileApi.get().profileService().userCache().cacheUser(IMUser.toUser(user))
    }

    override fun createResendAction(message: Message2?, businessID: BusinessID?): Runnable = Runnable {
        message ?: return@Runnable
        MessageOperator.forBusiness(businessID ?: BusinessID.SNAIL_IM).sendMessage(Tracer(), message, null)
    }
}
