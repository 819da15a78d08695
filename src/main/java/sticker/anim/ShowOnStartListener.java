/*
 * AnimatorListener for the move animation. At start it fades showView in over 80 ms and then runs
 * the start callback. At end it runs the end callback and then fades stickerView out over 80 ms.
 * On cancel it runs the cancel callback and then hides cancelView immediately, the reverse order
 * of HideOnEndListener.
 */
package sticker.anim;

import android.animation.Animator;
import android.view.View;

import app.view.ViewAnimationKtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ShowOnStartListener implements Animator.AnimatorListener {
    final Function0 onAnimEnd;
    final Function0 onAnimCancel;
    final Function0 onAnimStart;

    final View showView;
    final View cancelView;

    final View stickerView;

    /**
     * Argument order differs from HideOnEndListener's constructor; StickerAnimator passes one
     * run-once callback for end and cancel, and the sticker view as both stickerView and
     * cancelView.
     */
    public ShowOnStartListener(Function0 onAnimEnd, View stickerView, Function0 onAnimCancel, View cancelView, View showView, Function0 onAnimStart) {
        this.onAnimEnd = onAnimEnd;
        this.stickerView = stickerView;
        this.onAnimCancel = onAnimCancel;
        this.cancelView = cancelView;
        this.showView = showView;
        this.onAnimStart = onAnimStart;
    }


    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        onAnimEnd.invoke();
        ViewAnimationKtKt.animateToGone(stickerView, 80L, null);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        onAnimCancel.invoke();
        cancelView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        ViewAnimationKtKt.animateToShow(showView, 80L);
        onAnimStart.invoke();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
