package emojianim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/** The animation of an emoji reaction whose count changed: the emoji bounces once. */
object AnimatorUtils {
    @JvmStatic
    fun createRealEmojiAnimator(view: View): Animator = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.3f, 1f),
            ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.3f, 1f),
        )
        duration = 300
    }
}
