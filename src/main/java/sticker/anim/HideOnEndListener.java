/*
 * AnimatorListener that forwards each animator phase to a caller-supplied callback and hides views
 * along the way. On a normal end it calls animateToGone on animContainer with 80 ms and then runs
 * the end callback. On cancel it sets cancelView to GONE at once and then runs the cancel
 * callback. Repeats are ignored.
 */
package sticker.anim;

import android.animation.Animator;
import android.view.View;

import app.view.ViewAnimationKtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class HideOnEndListener implements Animator.AnimatorListener {
    public HideOnEndListener(View animContainer, Function0 onAnimEnd, View cancelView, Function0 onAnimCancel, Function0 onAnimStart) {
        this.animContainer = animContainer;
        this.onAnimEnd = onAnimEnd;
        this.cancelView = cancelView;
        this.onAnimCancel = onAnimCancel;
        this.onAnimStart = onAnimStart;
    }

    /**
     * Callbacks run with no check that they already ran; StickerAnimator passes one run-once
     * wrapper for both end and cancel, because a cancelled AnimatorSet reports both.
     */
    final Function0 onAnimEnd;
    final View animContainer;
    final View cancelView;
    final Function0 onAnimCancel;
    final Function0 onAnimStart;

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        ViewAnimationKtKt.animateToGone(animContainer, 80L, null);
        onAnimEnd.invoke();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        cancelView.setVisibility(View.GONE);
        onAnimCancel.invoke();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        onAnimStart.invoke();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
