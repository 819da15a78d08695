package stickerpanel

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.notice.core.ChatNoticeHandler
import app.chat.notice.core.ListenerSet
import app.chat.notice.core.Observable
import app.im.notice.ChatNoticeItem
import app.im.notice.ChatNoticeType
import app.im.recommend.ReplyStickerRecommendation
import app.im.recommend.StickerRecommendation
import app.im.session.ImConversation
import com.bytedance.snail.R

/**
 * The stickers suggested as a reply to a received sticker (REPLY_STICKER_RECOMMENDATION), in the suggestion
 * panel over the input: showing tells startIme (how it was opened), a tap sends the sticker (onSend),
 * taking it down tells onExitIme.
 */
class ReplyStickerPanelHandler(
    private val container: ViewGroup,
    private val session: ImConversation,
    private val onSend: (Any) -> Unit,
    private val startIme: (String, String?) -> Unit,
    private val onExitIme: () -> Unit,
) : ChatNoticeHandler<ChatNoticeItem>(ChatNoticeType.REPLY_STICKER_RECOMMENDATION) {

    override suspend fun show(item: ChatNoticeItem): Observable? {
        val stickers: List<Any> = (item as? StickerRecommendation)?.stickers.orEmpty()
        if (stickers.isEmpty()) return null
        val gone = ListenerSet()
        SuggestionAdapter.bind(container.findViewById<RecyclerView>(R.id.suggestion_list)!!, stickers, { data, _, _ ->
            onSend(data)
            hide()
            gone.dismiss()
        })
        container.visibility = View.VISIBLE
        startIme((item as? ReplyStickerRecommendation)?.enterMethod ?: "sticker_reply_button", null)
        return gone
    }

    override fun hide() {
        container.visibility = View.GONE
        onExitIme()
    }
}
