package app.textpaint

import android.content.res.Resources
import android.text.TextPaint
import android.util.TypedValue
import app.typography.fontSpecOf

/** Scaled pixels to pixels, on the system display metrics. */
fun spToPx(sp: Number): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), Resources.getSystem().displayMetrics)

/**
 * A text paint that takes its size from a font id; a negative id (no font) leaves the size as it is.
 */
class FontTextPaint : TextPaint() {
    fun setFontId(fontId: Int) {
        if (fontId >= 0) {
            textSize = spToPx(fontSpecOf(fontId).sizeSp)
        }
    }
}
