package stickerpanel

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.notice.core.ChatNoticeHandler
import app.chat.notice.core.ListenerSet
import app.chat.notice.core.Observable
import app.im.notice.ChatNoticeItem
import app.im.notice.ChatNoticeType
import app.im.session.ImConversation
import com.bytedance.snail.R

/**
 * The keyword sticker suggestions while the user types (TYPING_RECOMMENDATION), in the suggestion panel
 * over the input: it shows while no input panel is open and the typed text finds suggestions (query: the
 * word, the panel id, the input state); a tap sends the suggestion (onSend), a long press may show its
 * tooltip (onLongPress); taking it down tells onDismiss.
 */
class KeywordStickerPanelHandler(
    private val container: ViewGroup,
    private val session: ImConversation,
    private val query: (String, String, String) -> List<Any>?,
    private val isPanelShowing: () -> Boolean,
    private val onSend: (Any, Int) -> Unit,
    private val onDismiss: () -> Unit,
    private val inputText: () -> String,
    private val onLongPress: (Any, View) -> Boolean,
) : ChatNoticeHandler<ChatNoticeItem>(ChatNoticeType.TYPING_RECOMMENDATION) {

    override suspend fun shouldShow(item: ChatNoticeItem): Boolean =
        noticeState.isExempt || (!isPanelShowing() && inputText().isNotBlank())

    override suspend fun show(item: ChatNoticeItem): Observable? {
        val items = query(inputText().trim(), PANEL_ID, INPUT_STATE).orEmpty()
        if (items.isEmpty()) return null
        val gone = ListenerSet()
        SuggestionAdapter.bind(container.findViewById<RecyclerView>(R.id.suggestion_list)!!, items, { data, position, _ ->
            onSend(data, position)
            hide()
            gone.dismiss()
        }, onLongPress)
        container.visibility = View.VISIBLE
        return gone
    }

    override fun hide() {
        container.visibility = View.GONE
        onDismiss()
    }

    private companion object {
        const val PANEL_ID = "keyword_sticker_panel"
        const val INPUT_STATE = "typing"
    }
}
