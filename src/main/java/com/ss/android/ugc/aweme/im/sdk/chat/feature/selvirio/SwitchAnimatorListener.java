/*
 * Completes a TextSliderSwitch slide once its ValueAnimator finishes. On end it writes the target
 * state into the switch through the switch's static accessors, then notifies the switch's
 * listener. Both steps happen only when the state actually changed. The start, repeat and cancel
 * callbacks just validate their argument.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.selvirio;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchAnimatorListener implements Animator.AnimatorListener {

    /**
     * The switch whose private state and listener this listener reads and writes.
     */
    final TextSliderSwitch switchView;

    /**
     * Side the animation is heading to, fixed when handleTouch creates the animator.
     */
    final TextSliderSwitch.SliderState targetState;

    public SwitchAnimatorListener(TextSliderSwitch textSliderSwitch, TextSliderSwitch.SliderState sliderState) {
        this.switchView = textSliderSwitch;
        this.targetState = sliderState;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Android's ValueAnimator also calls onAnimationEnd after a cancel, so a cancelled slide
        // still commits targetState. A tap that lands on the already-current side notifies no one.
        if (TextSliderSwitch.access$getState$p(this.switchView) != this.targetState) {
            TextSliderSwitch.access$setState$p(this.switchView, this.targetState);
            TextSliderSwitch.OnStateChangeListener stateListener = TextSliderSwitch.access$getStateListener$p(this.switchView);
            if (stateListener != null) {
                stateListener.onStateChanged(this.targetState);
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
