package anim

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator

/** The app's motion curves: standard (ease in and out), ease out, linear for looping loaders, and enter/exit curves. */
object Interpolators {
    /** The standard curve, for most movement and fades. */
    fun getInterpolator(): Interpolator = standard()

    @JvmStatic
    fun standard(): Interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)

    @JvmStatic
    fun easeOut(): Interpolator = PathInterpolator(0f, 0f, 0.2f, 1f)

    @JvmStatic
    fun loadingInterpolator(): Interpolator = LinearInterpolator()

    /** For what comes onto the screen (a popup showing): ease out. */
    fun enterInterpolator(): Interpolator = easeOut()

    /** For what leaves the screen (a popup hiding): ease in. */
    fun exitInterpolator(): Interpolator = PathInterpolator(0.4f, 0f, 1f, 1f)
}
