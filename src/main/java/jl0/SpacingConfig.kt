package jl0

import util.DimensionUtils
import kotlin.math.roundToInt

/** The page spacing of the profile's content: its side margin. */
object SpacingConfig {
    private val margin = DimensionUtils.dp(16).roundToInt()

    @JvmStatic
    fun margin(): Int = margin
}
