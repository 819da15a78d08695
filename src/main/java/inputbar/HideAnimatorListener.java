/*
 * Listener that SendButtonAnimator attaches to its hide animation: when the shrink-and-fade ends
 * normally it makes the button view INVISIBLE, and when the run was cancelled it leaves visibility
 * alone. The cancel flag covers a single run.
 */
package inputbar;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class HideAnimatorListener implements Animator.AnimatorListener {
    /**
     * Set by onAnimationCancel and read and cleared in onAnimationEnd; Android calls
     * onAnimationEnd right after onAnimationCancel, so the flag covers exactly one run.
     */
    private boolean cancelled;
    final SendButtonAnimator sendButtonAnimator;

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    HideAnimatorListener(SendButtonAnimator sendButtonAnimator) {
        this.sendButtonAnimator = sendButtonAnimator;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        if (!this.cancelled) {
            // 4 is View.INVISIBLE: the view stops drawing but keeps its space in the layout.
            SendButtonAnimator.getView(this.sendButtonAnimator).setVisibility(4);
        }
        // Reset on every end because the same listener instance is reused for each later hide.
        this.cancelled = false;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        this.cancelled = true;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }
}
