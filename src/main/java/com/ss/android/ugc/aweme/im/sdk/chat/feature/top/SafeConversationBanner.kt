package com.ss.android.ugc.aweme.im.sdk.chat.feature.top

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
import app.chat.notice.core.Observable
import app.im.session.ImConversation
import app.ui.collapse.SessionController

/**
 * The banner over a chat whose notice warns about the conversation: the warning text and a close control.
 * It is the Observable its presenter hands to the notice engine, told when it goes ([dismiss] or the close
 * control); the animation callback hears it open and close.
 */
class SafeConversationBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), Observable by ListenerSet() {

    var animationCallback: SessionController.SessionListener? = null

    /** The conversation the banner warns about (null before [bind]). */
    var conversationId: String? = null
        private set

    private val textView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        setTextColor(Color.parseColor("#FF161823"))
    }

    init {
        setBackgroundColor(Color.parseColor("#FFFFF4E5"))
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad / 2, pad, pad / 2)
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(textView, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(TextView(context).apply {
                text = "\u00D7"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                setPadding(pad, 0, 0, 0)
                setOnClickListener { dismiss(true) }
            })
        })
    }

    fun bind(conversation: ImConversation, text: String, conversationId: String) {
        this.conversationId = conversationId
        textView.text = text
        visibility = View.VISIBLE
        animationCallback?.onOpen()
    }

    companion object {
        /** The Java form of dismiss's default argument (mask 1: animated). */
        @JvmStatic
        fun `dismiss$default`(banner: SafeConversationBanner, animate: Boolean, mask: Int, marker: Any?) =
            banner.dismiss(mask and 1 != 0 || animate)
    }

    fun dismiss(animate: Boolean) {
        visibility = View.GONE
        animationCallback?.onClose()
        notifyListeners()
    }
}
