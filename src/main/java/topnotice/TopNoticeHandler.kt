package topnotice

import android.view.View
import androidx.navigation.Navigation
import app.chat.notice.core.ChatNoticeHandler
import app.chat.notice.core.Observable
import app.im.notice.ChatNoticeItem
import app.im.notice.ChatNoticeType
import app.im.session.ImConversationWithUser
import com.bytedance.snail.R
import com.ss.android.ugc.aweme.im.sdk.chat.feature.top.ui.ChatTopTip
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.MessageRequestBannerAction
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.MessageRequestBanner
import im.client2.ImClient
import sessionlist.MessageRequestList

/**
 * The message-request banner of a single chat (MESSAGE_REQUEST_BANNER) at the chat's top. A request the user
 * received (a conversation that the message-request list takes) shows the request banner under the top tip
 * ([MessageRequestBanner]: Accept answers it, Delete deletes the chat and leaves it); else, while the other
 * person is no friend (relation 0), the top tip tells that they see the messages as a request. The keyboard is
 * closed first so that the banner shows. Closing it takes it down.
 */
class TopNoticeHandler(
    private val topTip: ChatTopTip,
    private val session: ImConversationWithUser,
    private val host: Any?,
    private val dismissKeyboard: () -> Unit,
) : ChatNoticeHandler<ChatNoticeItem>(ChatNoticeType.MESSAGE_REQUEST_BANNER) {

    private val requestBanner: MessageRequestBanner?
        get() = (topTip.parent as? View)?.findViewById(R.id.messageRequestBanner)

    override suspend fun shouldShow(item: ChatNoticeItem): Boolean =
        noticeState.isExempt || session.relation == 0 || isReceivedRequest(session)

    override suspend fun show(item: ChatNoticeItem): Observable? {
        dismissKeyboard()
        val banner = requestBanner
        if (banner != null && isReceivedRequest(session)) {
            banner.bind(session, MessageRequestBannerAction(null) { Navigation.findNavController(topTip).navigateUp() }, true)
            banner.visibility = View.VISIBLE
            return banner
        }
        return if (topTip.showTip(topTip.context.getString(R.string.message_request_banner_text), onClose = {})) topTip else null
    }

    override fun hide() {
        requestBanner?.visibility = View.GONE
        topTip.hideTip()
    }
}

/** Whether the chat is a request the user received: its stored conversation is one that the message-request list takes. */
fun isReceivedRequest(session: ImConversationWithUser): Boolean {
    val conversation = ImClient.companion.forBusiness(session.businessId).getConversation(session.conversationId) ?: return false
    return MessageRequestList().sessionPage.filterConversation(conversation)
}
