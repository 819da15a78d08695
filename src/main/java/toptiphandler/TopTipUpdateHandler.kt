package toptiphandler

import app.chat.notice.core.ChatNoticeHandler
import app.chat.notice.core.Observable
import app.im.notice.ChatNoticeItem
import app.im.notice.ChatNoticeType
import com.ss.android.ugc.aweme.im.sdk.chat.feature.top.ui.ChatTopTip
import im.event.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The push-preview slot of the top tip (PUSH_PREVIEW, triggered with the chat's local notices): while it is
 * on, the chat's message updates go to [onMessageUpdate] (the view model decides on the out-push guide
 * from them); it shows nothing of its own and gives way when hidden.
 */
class TopTipUpdateHandler(
    private val tip: ChatTopTip,
    private val onMessageUpdate: (MessageEvent) -> Any?,
) : ChatNoticeHandler<ChatNoticeItem>(ChatNoticeType.PUSH_PREVIEW) {

    private var listening = false

    override suspend fun shouldShow(item: ChatNoticeItem): Boolean = tip.isTipEnabled

    override suspend fun show(item: ChatNoticeItem): Observable? {
        if (!listening) {
            EventBus.getDefault().register(this)
            listening = true
        }
        return null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        onMessageUpdate(event)
    }

    override fun hide() {
        if (listening) {
            EventBus.getDefault().unregister(this)
            listening = false
        }
    }
}
