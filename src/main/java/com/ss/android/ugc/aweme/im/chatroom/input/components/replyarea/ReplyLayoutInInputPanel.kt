package com.ss.android.ugc.aweme.im.chatroom.input.components.replyarea

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The reply bar above the chat input: the text of the message being replied to and a close button
 * that dismisses the reply.
 */
class ReplyLayoutInInputPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val textView = TextView(context).apply {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    private val closeButton = ImageButton(context).apply {
        setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        contentDescription = context.getString(android.R.string.cancel)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(textView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(closeButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** The quoted text of the message being replied to. */
    var replyText: CharSequence?
        get() = textView.text
        set(value) {
            textView.text = value
        }

    fun setCloseButtonOnClick(listener: (View) -> Unit) {
        closeButton.setOnClickListener { listener(it) }
    }
}
