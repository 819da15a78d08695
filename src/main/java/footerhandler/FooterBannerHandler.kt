package footerhandler

import android.view.ViewGroup
import app.chat.notice.core.ChatNoticeHandler
import app.chat.notice.core.ListenerSet
import app.chat.notice.core.Observable
import app.im.notice.ChatNoticeItem
import app.im.notice.ChatNoticeType
import app.im.session.ImConversation
import app.sticker.preshown.PreshownAction

/**
 * The preshown-sticker footer as a bottom notice (PRESHOWN_STICKERS): the footer itself is a row of the
 * message list; showing the notice refreshes it (onRefresh), taking the notice down clears it with the
 * action that closed it (onDismiss; null: none that scores).
 */
class FooterBannerHandler(
    private val container: ViewGroup,
    private val session: ImConversation,
    private val onRefresh: () -> Unit,
    private val onDismiss: (PreshownAction?) -> Unit,
) : ChatNoticeHandler<ChatNoticeItem>(ChatNoticeType.PRESHOWN_STICKERS) {

    override suspend fun show(item: ChatNoticeItem): Observable {
        onRefresh()
        return ListenerSet()
    }

    override fun hide() = onDismiss(null)
}
