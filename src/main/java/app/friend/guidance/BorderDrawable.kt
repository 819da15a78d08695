/*
 * Draws a thin rounded outline just inside the bounds it is given, using one stroke paint that
 * later setAlpha and setColorFilter calls change for all following draws.
 */
package app.friend.guidance

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import dimens.dp

/** The friend-request guidance card's border: a rounded outline along the card's bounds. */
class BorderDrawable : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2.dp
        color = 0x33161823
    }
    /**
     * Reused by every draw so that drawing allocates no new rectangle.
     */
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        // The stroke is centred on the path, so insetting by half its width keeps the whole line
        // inside bounds: a 2.dp stroke gives a 1.dp inset on each side.
        val inset = paint.strokeWidth / 2
        rect.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset)
        canvas.drawRoundRect(rect, 16.dp, 16.dp, paint)
    }

    override fun setAlpha(alpha: Int) {
        // This replaces the alpha part of the paint's colour set above.
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
