package com.ss.android.ugc.aweme.im.sdk.chat.feature.top.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.snail.R
import com.bytedance.tux.sheet.sheet.TuxSheet
import readstatus.ReadStatusDismissResult
import readstatus.ReadStatusStyle

/**
 * The content of the read-status sheet: what read status means for this user (style O18: others see
 * when they read messages; U18: read status is off for them) and a button that closes the sheet
 * (dismissed by the user: ReadStatusDismissResult(true)).
 */
class ReadStatusSheetView(context: Context, attrs: AttributeSet?, defStyle: Int, val style: ReadStatusStyle) :
    LinearLayout(context, attrs, defStyle) {

    /** The Java form of the default arguments (mask 2: no attrs, 4: default style). */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, style: ReadStatusStyle, mask: Int, marker: Any?) :
        this(context, if (mask and 2 != 0) null else attrs, if (mask and 4 != 0) 0 else defStyle, style)

    init {
        orientation = VERTICAL
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        addView(TextView(context).apply {
            setText(R.string.read_status_sheet_title)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            setTextColor(Color.parseColor("#FF161823"))
        })
        addView(TextView(context).apply {
            setText(if (style == ReadStatusStyle.O18) R.string.read_status_sheet_text_o18 else R.string.read_status_sheet_text_u18)
            setTextColor(Color.parseColor("#FF5C5C66"))
            setPadding(0, pad / 2, 0, pad)
        })
        addView(Button(context).apply {
            setText(R.string.read_status_sheet_ok)
            setOnClickListener { TuxSheet.dismissFromContent(this@ReadStatusSheetView, ReadStatusDismissResult(true)) }
        })
    }
}
