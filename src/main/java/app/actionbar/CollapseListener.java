/*
 * Finishes a height collapse: on a normal end it pins the layout height to 0 and sets the view
 * GONE (8). A cancel only sets a flag. Android calls onAnimationEnd after onAnimationCancel, so
 * that end skips the final state; the flag is then cleared so a later run starts clean.
 */
package app.actionbar;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CollapseListener implements Animator.AnimatorListener {
    private boolean cancelled;
    final View view;

    public void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    CollapseListener(View view) {
        this.view = view;
    }

    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        if (!this.cancelled) {
            this.view.getLayoutParams().height = 0;
            this.view.setVisibility(8);
        }
        this.cancelled = false;
    }

    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.cancelled = true;
    }
}
