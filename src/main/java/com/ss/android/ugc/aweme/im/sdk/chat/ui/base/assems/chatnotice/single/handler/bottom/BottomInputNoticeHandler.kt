package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.single.handler.bottom

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import app.chat.notice.core.ChatNoticeHandler
import app.chat.notice.core.ListenerSet
import app.chat.notice.core.Observable
import app.im.notice.ChatNoticeItem
import app.im.notice.ChatNoticeType
import app.im.session.ImConversationWithUser
import com.bytedance.snail.R

/**
 * The chat request a stranger started (CHAT_REQUEST_START), as a bar over the input: replying accepts it.
 * The keyboard is closed while the bar comes up, so that it can be read.
 */
class BottomInputNoticeHandler(
    private val container: ViewGroup,
    private val session: ImConversationWithUser,
    private val host: Any?,
    private val isKeyboardShowing: () -> Boolean,
    private val dismissKeyboard: () -> Unit,
) : ChatNoticeHandler<ChatNoticeItem>(ChatNoticeType.CHAT_REQUEST_START) {
    private var bar: TextView? = null

    override suspend fun show(item: ChatNoticeItem): Observable {
        if (isKeyboardShowing()) dismissKeyboard()
        val pad = (12 * container.resources.displayMetrics.density).toInt()
        bar = TextView(container.context).apply {
            setText(R.string.chat_request_start_text)
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#FF161823"))
            setBackgroundColor(Color.parseColor("#FFF1F1F2"))
            setPadding(pad, pad, pad, pad)
        }
        container.addView(bar)
        return ListenerSet()
    }

    override fun hide() {
        bar?.let { container.removeView(it) }
        bar = null
    }
}
