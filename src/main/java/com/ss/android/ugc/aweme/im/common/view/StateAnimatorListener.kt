/*
 * Commits the switch state only after a snap animation from TextSliderSwitch has ended, so the
 * stored state and the callback change once the slider has arrived.
 */
package com.ss.android.ugc.aweme.im.common.view

import android.animation.Animator

class StateAnimatorListener(
    private val tss: TextSliderSwitch,
    private val targetState: TextSliderSwitch.SwitchState
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        // Skips both steps when the state already matches the target.
        if (tss.getCurrentState() != targetState) {
            tss.setStateInternal(targetState)
            tss.getCurrentCallback()?.onStateChanged(targetState)
        }
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit

}
