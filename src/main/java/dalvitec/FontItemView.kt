package dalvitec

import android.animation.TimeInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.PathInterpolator

/** The interpolators of the reaction rows' show and hide animations. */
object FontItemView {
    /** Fading a row's content out or in: ease in and out. */
    @JvmStatic
    fun getFadeInterpolator(): TimeInterpolator = PathInterpolator(0.33f, 0f, 0.67f, 1f)

    /** Revealing a row's content: grows slightly past its size, then settles. */
    @JvmStatic
    fun getRevealInterpolator(): TimeInterpolator = OvershootInterpolator()

    @JvmStatic
    fun scaleInterpolator(): TimeInterpolator = OvershootInterpolator()

    @JvmStatic
    fun alphaInterpolator(): TimeInterpolator = LinearInterpolator()
}
