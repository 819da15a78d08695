package reactionanim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.OvershootInterpolator

/** The animation of a reaction row that was just added: the row pops in from 60% of its size. */
object AddAnimatorFactory {
    @JvmStatic
    fun createAddAnimator(view: View): Animator = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(view, "scaleX", 0.6f, 1f),
            ObjectAnimator.ofFloat(view, "scaleY", 0.6f, 1f),
        )
        interpolator = OvershootInterpolator()
        duration = 300
    }
}
