package toptiphandler

import app.chat.notice.core.ChatNoticeHandler
import app.chat.notice.core.Observable
import app.im.notice.ChatNoticeType
import app.im.recommend.NoticeTask
import com.ss.android.ugc.aweme.im.sdk.chat.feature.top.ui.ChatTopTip

/** Shows the server's read-receipt notice at the top (READ_RECEIPT_TOP): its text in the top tip. */
class TopTipDisplayHandler(private val tip: ChatTopTip) : ChatNoticeHandler<NoticeTask>(ChatNoticeType.READ_RECEIPT_TOP) {

    override suspend fun shouldShow(item: NoticeTask): Boolean = !item.noticeData.msgContent?.tips.isNullOrEmpty()

    override suspend fun show(item: NoticeTask): Observable? =
        tip.takeIf { it.showTip(item.noticeData.msgContent?.tips) }

    override fun hide() = tip.hideTip()
}
