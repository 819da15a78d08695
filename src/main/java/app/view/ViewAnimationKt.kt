/*
 * Fades a view in or out by animating its alpha with a ValueAnimator. Two view tags coordinate the
 * calls: R.id.scheduledAnimator holds a running show, and R.id.prevAnimator holds a running hide
 * or gone. Each call first ends any animator running in the opposite direction, and returns early
 * if one in its own direction is already running. Hide and gone change visibility only after the
 * fade finishes, then reset alpha to 1.
 */
package app.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import com.bytedance.snail.R

fun View.animateToShow(duration: Long = 80L) {
    // If the view is visible and no fade-out is running, it only restores full opacity. A running
    // hide falls through so it can be ended and reversed.
    if (visibility == View.VISIBLE && getTag(R.id.prevAnimator) == null) {
        alpha = 1f
        return
    }
    // A show animation that is already running is kept as a view tag
    val scheduledAnimator = getTag(R.id.scheduledAnimator)
    // A second show while one is in flight would start a duplicate animator, so the call does
    // nothing.
    if (scheduledAnimator != null) {
        return
    }
    val prevAnimator = getTag(R.id.prevAnimator) as? Animator
    // Ending a running hide runs its end listener, which clears its tag and sets INVISIBLE or GONE
    // with alpha 1, before this show begins at 0.
    prevAnimator?.end()
    // With the default 80 ms and the default accelerate-decelerate interpolation, alpha reaches
    // 0.5 at 40 ms.
    val animator = ValueAnimator.ofFloat(0f, 1f)
    setTag(R.id.scheduledAnimator, animator)
    animator.addUpdateListener {
        alpha = it.animatedValue as Float
    }
    animator.addListener(object : Animator.AnimatorListener {
        // Visibility is switched only when the animator actually starts, so the view appears at
        // alpha 0 instead of at full opacity.
        override fun onAnimationStart(animation: Animator) {
            alpha = 0f
            visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {

        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    })

    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            // Clearing the tag lets a later show call animate again.
            setTag(R.id.scheduledAnimator, null)
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }

    })

    animator.duration = duration
    animator.start()
}

fun View.animateToHide(duration: Long = 80L, onAnimationEnded: (() -> Unit)? = null) {
    // When the view is already invisible, the callback runs at once.
    if (visibility == View.INVISIBLE) {
        alpha = 1f
        onAnimationEnded?.invoke()
        return
    }
    val scheduledAnimator = getTag(R.id.prevAnimator)
    // Reads the hide/gone tag. A fade-out already running makes this call return without invoking
    // onAnimationEnded.
    if (scheduledAnimator != null) {
        return
    }
    val prevAnimator = getTag(R.id.scheduledAnimator) as? Animator
    // Ends a running show so its tag is cleared before fading out.
    prevAnimator?.end()
    val animator = ValueAnimator.ofFloat(1f, 0f)
    setTag(R.id.prevAnimator, animator)
    animator.addUpdateListener {
        alpha = it.animatedValue as Float
    }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            setTag(R.id.prevAnimator, null)
            visibility = View.INVISIBLE
            // Alpha goes back to 1 after hiding, so a later plain visibility change shows the view
            // fully opaque.
            alpha = 1f
            onAnimationEnded?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }

    })

    animator.duration = duration
    animator.start()
}

fun View.animateToGone(duration: Long = 80L, onAnimationEnded: (() -> Unit)? = null) {
    if (visibility == View.GONE) {
        alpha = 1f
        onAnimationEnded?.invoke()
        return
    }
    // animateToHide uses the same prevAnimator tag, so a running hide also blocks a gone call, and
    // the reverse.
    val scheduledAnimator = getTag(R.id.prevAnimator)
    if (scheduledAnimator != null) {
        return
    }
    val prevAnimator = getTag(R.id.scheduledAnimator) as? Animator
    prevAnimator?.end()
    val animator = ValueAnimator.ofFloat(1f, 0f)
    setTag(R.id.prevAnimator, animator)
    animator.addUpdateListener {
        // Uses 1 if the animated value is not a Float.
        alpha = it.animatedValue as? Float ?: 1f
    }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            setTag(R.id.prevAnimator, null)
            visibility = View.GONE
            alpha = 1f
            onAnimationEnded?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }

    })

    animator.duration = duration
    animator.start()
}
