package inputbar;

import android.animation.Animator;

import rf2.o_2;

/**
 * Makes the view VISIBLE (0) as the show animation starts, so the scale and fade can be seen.
 */
public final class ShowAnimatorListener implements Animator.AnimatorListener {
    final SendButtonAnimator sendButtonAnimator;

    @Override
    public void onAnimationCancel(Animator animator) {
        o_2.i(animator, "animation");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        o_2.i(animator, "animation");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        o_2.i(animator, "animation");
    }

    ShowAnimatorListener(SendButtonAnimator sendButtonAnimator) {
        this.sendButtonAnimator = sendButtonAnimator;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        o_2.i(animator, "animation");
        // A hide cut short by this show leaves the view visible as well.
        SendButtonAnimator.getView(this.sendButtonAnimator).setVisibility(0);
    }
}
