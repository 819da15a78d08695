package topnotice

import app.chat.notice.core.ChatNoticeHandler
import app.chat.notice.core.Observable
import app.im.notice.ChatNoticeItem
import app.im.notice.ChatNoticeType
import app.im.session.ImConversationWithUser
import com.bytedance.snail.R
import com.ss.android.ugc.aweme.im.sdk.chat.feature.top.ui.ChatTopTip

/**
 * The message-request banner of a single chat (MESSAGE_REQUEST_BANNER) on the chat's top tip: while the
 * other person is no friend (relation 0) it tells that they see the messages as a request; the keyboard
 * is closed first so that the tip shows. Closing it takes it down.
 */
class TopNoticeHandler(
    private val topTip: ChatTopTip,
    private val session: ImConversationWithUser,
    private val host: Any?,
    private val dismissKeyboard: () -> Unit,
) : ChatNoticeHandler<ChatNoticeItem>(ChatNoticeType.MESSAGE_REQUEST_BANNER) {

    override suspend fun shouldShow(item: ChatNoticeItem): Boolean = noticeState.isExempt || session.relation == 0

    override suspend fun show(item: ChatNoticeItem): Observable? {
        dismissKeyboard()
        return if (topTip.showTip(topTip.context.getString(R.string.message_request_banner_text), onClose = {})) topTip else null
    }

    override fun hide() = topTip.hideTip()
}
