/*
 * Ends a fade-out by setting the view GONE (8), which removes it from layout. If the animation was
 * cancelled, the end callback that follows the cancel leaves visibility alone. The flag is then
 * cleared so the next run starts clean.
 */
package app.actionbar;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HideOnEndListener implements Animator.AnimatorListener {
    private boolean cancelled;
    final View view;

    public void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    HideOnEndListener(View view) {
        this.view = view;
    }

    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        if (!this.cancelled) {
            this.view.setVisibility(8);
        }
        this.cancelled = false;
    }

    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.cancelled = true;
    }
}
