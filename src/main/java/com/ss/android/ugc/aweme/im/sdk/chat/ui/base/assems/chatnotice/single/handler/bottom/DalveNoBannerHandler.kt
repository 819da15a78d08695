/*
 * Puts a tappable banner in the bottom notice container and removes it again. shouldShow reads the
 * display state once, at the moment it is asked, so later state changes neither show nor hide a
 * banner by themselves. show adds the banner and returns a ListenerSet, which a tap dismisses
 * after onClick has run and the banner is removed. Only a NoticeTask item that carries a notice
 * code is acknowledged, and only when onAck is given.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.single.handler.bottom

import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import app.chat.notice.core.ChatNoticeHandler
import app.chat.notice.core.ListenerSet
import app.chat.notice.core.Observable
import app.im.notice.ChatNoticeItem
import app.im.notice.ChatNoticeType
import app.im.recommend.NoticeTask
import app.im.session.ImConversation
import com.bytedance.snail.R
import com.ss.android.ugc.aweme.im.sdk.chat.feature.brameno.ui.DalveNoBanner
import kotlinx.coroutines.flow.StateFlow

/**
 * The suggested-sticker banner in the chat's bottom notice container: it shows while the chat lets it
 * (state VISIBLE); a tap runs onClick and takes it down. A server notice shown here is acknowledged
 * (onAck: notice code, push scene 0).
 */
open class DalveNoBannerHandler(
    private val container: ViewGroup,
    private val session: ImConversation,
    private val conversationId: String,
    private val state: StateFlow<DalveNoBanner.DisplayState>,
    private val onClick: () -> Unit,
    private val onAck: ((String, Int) -> Any?)?,
    type: ChatNoticeType = ChatNoticeType.SUGGESTED_STICKERS,
) : ChatNoticeHandler<ChatNoticeItem>(type) {
    /**
     * Null before show and after hide.
     */
    private var banner: TextView? = null
    private var gone: ListenerSet? = null

    /**
     * An exempt notice shows whatever the display state is.
     */
    override suspend fun shouldShow(item: ChatNoticeItem): Boolean =
        noticeState.isExempt || state.value == DalveNoBanner.DisplayState.VISIBLE

    override suspend fun show(item: ChatNoticeItem): Observable? {
        val listeners = ListenerSet()
        val view = TextView(container.context).apply {
            setText(R.string.dalveno_banner_text)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setTextColor(Color.parseColor("#FF161823"))
            setBackgroundColor(Color.parseColor("#FFF1F1F2"))
            // Twelve density-independent pixels, truncated to whole pixels.
            val pad = (12 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            setOnClickListener {
                onClick()
                hide()
                listeners.dismiss()
            }
        }
        container.addView(view)
        banner = view
        gone = listeners
        (item as? NoticeTask)?.noticeData?.noticeCode?.let { onAck?.invoke(it, 0) }
        return listeners
    }

    override fun hide() {
        // Leaves the stored ListenerSet undismissed; only a tap dismisses it.
        banner?.let { container.removeView(it) }
        banner = null
    }
}
