package app.chat.notice.core

import app.im.notice.ChatNoticeItem
import app.im.notice.ChatNoticeType

/**
 * Shows the notices of one type (noticeflow.ChatNoticeRequester holds one handler a type):
 * shouldShow decides whether an item may show now, show puts it on the screen and hands back what
 * tells when it goes away (null when nothing shows), hide takes it off; onBind and onSwitchTask
 * come before an item shows and after it has gone.
 */
abstract class ChatNoticeHandler<T : ChatNoticeItem>(val type: ChatNoticeType) {

    open suspend fun shouldShow(item: T): Boolean = true

    protected abstract suspend fun show(item: T): Observable?

    abstract fun hide()

    /** Called with the item before it shows. */
    open fun onBind(task: T) {}

    /** Called once the shown item has gone (hidden or gone by itself), before another may show. */
    open fun onSwitchTask(nextTask: T) {}

    /** Told by the engine once a shown item is on the screen, and once it has gone (taken down or gone by itself). */
    open fun onShown() {}

    open fun onHidden() {}

    /** Exempt: the handler's own checks are skipped and its items show (nothing sets it yet but a test or debug caller). */
    class NoticeState(var isExempt: Boolean = false)

    val noticeState = NoticeState()

    /** Shows item (the engine's way in to show): onBind, then show. */
    suspend fun showNotice(item: T): Observable? {
        onBind(item)
        return show(item)
    }
}
