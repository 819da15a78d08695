/*
 * Listener that SendButtonAnimator attaches to its show animation. Its only effect is to make the
 * button view VISIBLE as the animation starts, reversing the INVISIBLE state a finished hide
 * leaves, so the grow and fade-in can be seen. Its other callbacks only check that their argument
 * is not null.
 */
package inputbar;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAnimatorListener implements Animator.AnimatorListener {
    final SendButtonAnimator sendButtonAnimator;

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    ShowAnimatorListener(SendButtonAnimator sendButtonAnimator) {
        this.sendButtonAnimator = sendButtonAnimator;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // 0 is View.VISIBLE. The view is made visible at start rather than at end so that the
        // whole animation is drawn.
        SendButtonAnimator.getView(this.sendButtonAnimator).setVisibility(0);
    }
}
