package spans

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws its text over a rounded background in the text's own colour, faded (a restored mention in
 * the chat input). corner is the corner radius in pixels; with withMarginBackground the background
 * reaches a little past the text on both sides, and the span takes that room.
 */
class BackgroundSpan(
    private val corner: Int,
    private val withMarginBackground: Boolean = false,
) : ReplacementSpan() {

    private val margin: Int get() = if (withMarginBackground) corner / 8 else 0

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (fm != null) {
            paint.getFontMetricsInt(fm)
        }
        if (text == null) return 0
        return paint.measureText(text, start, end).toInt() + 2 * margin
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        if (text == null) return
        val width = paint.measureText(text, start, end) + 2 * margin
        val textColor = paint.color
        val style = paint.style
        paint.style = Paint.Style.FILL
        paint.alpha = BACKGROUND_ALPHA
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + width, bottom.toFloat()), corner.toFloat(), corner.toFloat(), paint)
        paint.color = textColor
        paint.style = style
        canvas.drawText(text, start, end, x + margin, y.toFloat(), paint)
    }

    private companion object {
        const val BACKGROUND_ALPHA = 0x33
    }
}
