/*
 * Brackets a height expand started by ActionBarAnimator. At start it clears any slide offset and
 * shows the view at full alpha through the animator's bridge methods. On a normal end it switches
 * the height to WRAP_CONTENT (-2), so the view can follow later content changes instead of keeping
 * the measured pixel value. A cancel sets a flag that makes the end callback after it skip that
 * step, and the flag is then reset.
 */
package app.actionbar;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandListener implements Animator.AnimatorListener {
    final ActionBarAnimator animator;
    private boolean cancelled;
    final View view;

    public void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    ExpandListener(View view, ActionBarAnimator actionBarAnimator) {
        this.view = view;
        this.animator = actionBarAnimator;
    }

    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ActionBarAnimator.accessResetTranslation(this.animator, this.view);
        ActionBarAnimator.accessShowView(this.animator, this.view);
    }

    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        if (!this.cancelled) {
            this.view.getLayoutParams().height = -2;
            this.view.requestLayout();
        }
        this.cancelled = false;
    }

    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.cancelled = true;
    }
}
