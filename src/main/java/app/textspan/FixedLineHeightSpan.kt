package app.textspan

import android.graphics.Paint
import android.text.style.LineHeightSpan
import kotlin.math.roundToInt

/**
 * Gives every line it covers the same height in pixels, the extra (or missing) space split evenly
 * above and below the text.
 */
class FixedLineHeightSpan(private val lineHeight: Int) : LineHeightSpan {
    override fun chooseHeight(
        text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeightNow: Int, fm: Paint.FontMetricsInt
    ) {
        val current = fm.descent - fm.ascent
        if (current <= 0 || lineHeight <= 0) return
        val diff = lineHeight - current
        val top = (diff / 2f).roundToInt()
        fm.ascent -= top
        fm.descent += diff - top
        fm.top = fm.ascent
        fm.bottom = fm.descent
    }
}
