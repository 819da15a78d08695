/*
 * Ends a slide-out by setting the view INVISIBLE (4), so it is hidden but still takes its layout
 * space, unlike the GONE used after a fade-out or collapse. A cancelled run skips this in the end
 * callback that follows the cancel, and the flag is reset for reuse.
 */
package app.actionbar;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class InvisibleOnEndListener implements Animator.AnimatorListener {
    private boolean cancelled;
    final View view;

    public void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    InvisibleOnEndListener(View view) {
        this.view = view;
    }

    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        if (!this.cancelled) {
            this.view.setVisibility(4);
        }
        this.cancelled = false;
    }

    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.cancelled = true;
    }
}
