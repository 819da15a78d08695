/*
 * Shows the sent-chat-request notice as a vertical panel added to the bottom container, and takes
 * it down again. show builds and adds the panel and returns a ListenerSet. The panel stays until
 * hide runs or the action button is tapped; a tap also dismisses that set. The panel field is the
 * state the two methods share: hide removes whatever panel show stored and then clears it.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.single.handler.bottom

import android.graphics.Color
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.chat.notice.core.ChatNoticeHandler
import app.chat.notice.core.ListenerSet
import app.chat.notice.core.Observable
import app.im.notice.ChatNoticeItem
import app.im.notice.ChatNoticeType
import app.im.session.ImConversationWithUser
import com.bytedance.snail.R
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.ChatNoticeActions

/**
 * A sent chat request (CHAT_REQUEST_SENT) in the chat's bottom container: the waiting text, its action
 * (actions.onAction: let everyone message the user) and a way back out of the chat (actions.onBack).
 */
class BottomContainerNoticeHandler(
    private val container: ViewGroup,
    private val actions: ChatNoticeActions,
    private val session: ImConversationWithUser,
) : ChatNoticeHandler<ChatNoticeItem>(ChatNoticeType.CHAT_REQUEST_SENT) {
    private var panel: LinearLayout? = null

    override suspend fun show(item: ChatNoticeItem): Observable {
        val context = container.context
        val gone = ListenerSet()
        // Twelve density-independent pixels, truncated to whole pixels; at density 2.75 this gives
        // 33.
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        panel = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.parseColor("#FFF1F1F2"))
            setPadding(pad, pad, pad, pad)
            addView(TextView(context).apply {
                setText(R.string.chat_request_sent_text)
                setTextColor(Color.parseColor("#FF161823"))
            })
            addView(Button(context).apply {
                setText(R.string.chat_request_sent_action)
                setOnClickListener {
                    actions.onAction()
                    hide()
                    gone.dismiss()
                }
            })
            addView(Button(context).apply {
                setText(R.string.chat_request_back)
                // The back button leaves both the panel and the returned set as they are.
                setOnClickListener { actions.onBack() }
            })
        }
        container.addView(panel)
        return gone
    }

    override fun hide() {
        // With no stored panel, for instance before show or on a second call, nothing is removed.
        panel?.let { container.removeView(it) }
        panel = null
    }
}
