package span

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Styles a text range with one of the design system's font tokens (the same tokens that
 * TuxTextView.setTuxFont takes). The token is kept on the span; the text is drawn bold when bold
 * is set, in the view's own typeface otherwise.
 */
class TextStyleSpan(val tuxFont: Int, val bold: Boolean) : MetricAffectingSpan() {
    constructor(tuxFont: Int) : this(tuxFont, false)

    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: TextPaint) {
        if (bold) {
            paint.isFakeBoldText = true
        }
    }
}
