package util

/** dp to pixels on the system display density, as [DimensionUtils.dpToPx]. */
fun Number.dpToPx(): Float = DimensionUtils.dpToPx(this)
