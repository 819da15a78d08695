package dimens

import android.view.View
import util.DimensionUtils

/** This many dp in pixels (as a float; round it where a whole pixel count is needed). */
val Number.dp: Float
    get() = DimensionUtils.dp(this)

/** The same as [dp], as a call. */
fun Number.dpF(): Float = DimensionUtils.dp(this)

/** dp in pixels, as a float. */
fun dpToPx(dp: Number): Float = DimensionUtils.dp(dp)

/** Sets the view's top and bottom padding (the given ones; the others stay), in pixels. */
fun View.updateSpacing(top: Int = paddingTop, bottom: Int = paddingBottom) {
    setPadding(paddingLeft, top, paddingRight, bottom)
}
