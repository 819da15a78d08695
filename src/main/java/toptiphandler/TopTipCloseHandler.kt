package toptiphandler

import app.chat.notice.core.ChatNoticeHandler
import app.chat.notice.core.Observable
import app.im.notice.ChatNoticeType
import app.im.recommend.NoticeTask
import com.ss.android.ugc.aweme.im.sdk.chat.feature.top.ui.ChatTopTip

/**
 * Shows the server's permission-reminder banner (PERMISSION_REMINDER_BANNER) in the top tip with a close
 * control: closing it takes it off and runs [onClosed] (the chat's local notices are queued again).
 */
class TopTipCloseHandler(
    private val tip: ChatTopTip,
    private val onClosed: () -> Any?,
) : ChatNoticeHandler<NoticeTask>(ChatNoticeType.PERMISSION_REMINDER_BANNER) {

    override suspend fun shouldShow(item: NoticeTask): Boolean = !item.noticeData.msgContent?.tips.isNullOrEmpty()

    override suspend fun show(item: NoticeTask): Observable? =
        tip.takeIf { it.showTip(item.noticeData.msgContent?.tips, onClose = { onClosed() }) }

    override fun hide() = tip.hideTip()
}
