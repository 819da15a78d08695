package com.ss.android.ugc.aweme.im.sdk.chat.feature.top.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.chat.notice.core.ListenerSet
import app.chat.notice.core.Listener
import app.chat.notice.core.Observable
import app.im.session.ImConversation

/**
 * The chat's top tip: one line of notice text over the messages, with an optional close control.
 * The top-tip notice handlers show their notice in it ([showTip]); it is the Observable they hand to
 * the notice engine, told when the tip goes away ([hideTip], or the close control).
 * [bind] gives it its conversation and whether notices may show there at all.
 */
class ChatTopTip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), Observable {

    /** Sends the read ack of a server notice (its notice code, the push scene it came in). */
    fun interface NoticeAckSender {
        fun sendAck(noticeCode: String, pushScene: Int)
    }

    private val listeners = ListenerSet()
    private val textView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        setTextColor(Color.parseColor("#FF161823"))
    }
    private val closeView = TextView(context).apply {
        text = "\u00D7"
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        setTextColor(Color.parseColor("#FF5C5C66"))
        setPadding(dp(12), 0, 0, 0)
    }

    /** The conversation the tip belongs to (null before [bind]). */
    var session: ImConversation? = null
        private set

    /** Whether notices may show in this chat (false for a chat that takes no input). */
    var isTipEnabled: Boolean = false
        private set

    init {
        setBackgroundColor(Color.parseColor("#FFF1F1F2"))
        setPadding(dp(16), dp(8), dp(16), dp(8))
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(textView, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(closeView)
        })
        visibility = View.GONE
    }

    fun bind(session: ImConversation, enabled: Boolean) {
        this.session = session
        this.isTipEnabled = enabled
    }

    /**
     * Shows [text] (false, and nothing shown, when the tip is not enabled or the text is empty); [onClick] runs
     * on a tap of the tip, and with [onClose] the close control shows: it hides the tip, then runs onClose.
     */
    fun showTip(text: CharSequence?, onClose: (() -> Unit)? = null, onClick: (() -> Unit)? = null): Boolean {
        if (!isTipEnabled || text.isNullOrEmpty()) return false
        textView.text = text
        setOnClickListener(onClick?.let { click -> OnClickListener { click() } })
        closeView.visibility = if (onClose != null) View.VISIBLE else View.GONE
        closeView.setOnClickListener {
            hideTip()
            onClose?.invoke()
        }
        visibility = View.VISIBLE
        return true
    }

    /** Takes the tip off and tells the listeners that it has gone. */
    fun hideTip() {
        if (visibility == View.GONE) return
        visibility = View.GONE
        setOnClickListener(null)
        notifyListeners()
    }

    fun tipText(): CharSequence = textView.text

    override fun addListener(listener: Listener) = listeners.addListener(listener)

    override fun removeListener(listener: Listener) = listeners.removeListener(listener)

    override fun clearListeners() = listeners.clearListeners()

    override fun notifyListeners() = listeners.notifyListeners()

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
