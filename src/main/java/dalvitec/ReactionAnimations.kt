package dalvitec

import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator

/** The reaction views' shared animation timing. */
object ReactionAnimations {
    @JvmStatic
    fun defaultInterpolator(): Interpolator = DecelerateInterpolator()
}
