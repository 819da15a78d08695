package app.anim.listener

import android.view.animation.Animation

/** An animation listener that only hears the end (start and repeat do nothing). */
abstract class AnimationEndListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
