package dimens

import util.DimensionUtils

/** This many dp in pixels (as a float; round it where a whole pixel count is needed). */
val Number.dp: Float
    get() = DimensionUtils.dp(this)

/** The same as [dp], as a call. */
fun Number.dpF(): Float = DimensionUtils.dp(this)

/** dp in pixels, as a float. */
fun dpToPx(dp: Number): Float = DimensionUtils.dp(dp)
