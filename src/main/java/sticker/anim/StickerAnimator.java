/*
 * Animates a text sticker from one transform config to another while moving the preview container
 * to a given vertical offset, all in one 150 ms AnimatorSet. Both public methods build the same
 * set. translationX, scaleX, scaleY and rotation run as ObjectAnimators between the two configs,
 * while translationY is driven by a 0 to 1 ValueAnimator whose update listener interpolates on
 * each frame. They differ in the listener: playMoveAnimation shows animContainer at start and
 * fades the sticker out at end, while playFadeAnimation fades animContainer out at end. The
 * running set is returned so callers can cancel it.
 */
package sticker.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import editor.sticker.TextStickerAnimConfig;


import kotlin.jvm.internal.Intrinsics;

public final class StickerAnimator {

    /**
     * Stateless singleton; every call builds its own AnimatorSet, so separate animations share
     * nothing.
     */
    public static final StickerAnimator INSTANCE = new StickerAnimator();

    /**
     * setDuration on the set overrides each child's own duration, so all six animations run for
     * 150 ms together.
     */
    private static final long DEFAULT_ANIMATION_DURATION_MS = 150L;

    public final AnimatorSet playMoveAnimation(final View stickerView, final View previewContainer, float clickedTransY,
                                               final TextStickerAnimConfig originModel, final TextStickerAnimConfig targetModel, final View animContainer,
                                               final Function0<Unit> onAnimStart, final Function0<Unit> onAnimEnd) {
        Intrinsics.checkNotNullParameter(stickerView, "stickerView");
        Intrinsics.checkNotNullParameter(previewContainer, "previewContainer");
        Intrinsics.checkNotNullParameter(originModel, "originModel");
        Intrinsics.checkNotNullParameter(targetModel, "targetModel");
        Intrinsics.checkNotNullParameter(animContainer, "animContainer");
        Intrinsics.checkNotNullParameter(onAnimStart, "onAnimStart");
        Intrinsics.checkNotNullParameter(onAnimEnd, "onAnimEnd");
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(stickerView, "translationX", originModel.getTranslateX(), targetModel.getTranslateX());
        ValueAnimator animatorY = ValueAnimator.ofFloat(0.0f, 1.0f);
        // translationY is driven through a fraction rather than an ObjectAnimator; updateMoveFrame
        // reads both configs' translateY afresh on every frame.
        animatorY.addUpdateListener((ValueAnimator animator) -> updateMoveFrame(targetModel, stickerView, originModel, animator));
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(stickerView, "scaleX", originModel.getScale(), targetModel.getScale());
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(stickerView, "scaleY", originModel.getScale(), targetModel.getScale());
        ObjectAnimator animatorRotation = ObjectAnimator.ofFloat(stickerView, "rotation", originModel.getRotation(), targetModel.getRotation());
        // Given only one value, this ObjectAnimator starts from the preview container's current
        // translationY and ends at clickedTransY.
        animatorSet.playTogether(ObjectAnimator.ofFloat(previewContainer, "translationY", clickedTransY), animatorX, animatorY,
                animatorScaleX, animatorScaleY, animatorRotation);
        animatorSet.setDuration(DEFAULT_ANIMATION_DURATION_MS);
        // A cancelled AnimatorSet also reports end, so end and cancel share one run-once wrapper
        // and onAnimEnd fires once either way.
        Function0<Unit> endOnce = runOnce(onAnimEnd);
        // stickerView is both the view faded out on end and the view hidden on cancel;
        // animContainer is faded in when the set starts.
        animatorSet.addListener(new ShowOnStartListener(endOnce, stickerView, endOnce, stickerView, animContainer, onAnimStart));
        animatorSet.start();
        // Returned already started; cancelling it hides the sticker through the listener's cancel
        // path.
        return animatorSet;
    }

    // Moves the sticker's translationY from the origin to the target value by the animated fraction.
    private static final void updateMoveFrame(TextStickerAnimConfig targetModel, View stickerView, TextStickerAnimConfig originModel, ValueAnimator it) {
        Intrinsics.checkNotNullParameter(targetModel, "$targetModel");
        Intrinsics.checkNotNullParameter(stickerView, "$stickerView");
        Intrinsics.checkNotNullParameter(originModel, "$originModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Example: origin translateY 100 and target 40 give dy = -60; at fraction 0.5 the sticker
        // sits at 100 + 0.5 * -60 = 70.
        float dy = targetModel.getTranslateY() - originModel.getTranslateY();
        Object animatedValue = it.getAnimatedValue();
        // ofFloat produces Float values; a non-Float value leaves that frame unchanged instead of
        // throwing.
        Float f = animatedValue instanceof Float ? (Float) animatedValue : null;
        if (f != null) {
            float value = f.floatValue();
            stickerView.setTranslationY(originModel.getTranslateY() + (value * dy));
        }
    }

    public final AnimatorSet playFadeAnimation(final View stickerView, final View previewContainer, float clickedTransY,
                                               final TextStickerAnimConfig originModel, final TextStickerAnimConfig targetModel, final View animContainer,
                                               final Function0<Unit> onAnimStart, final Function0<Unit> onAnimEnd) {
        Intrinsics.checkNotNullParameter(stickerView, "stickerView");
        Intrinsics.checkNotNullParameter(previewContainer, "previewContainer");
        Intrinsics.checkNotNullParameter(originModel, "originModel");
        Intrinsics.checkNotNullParameter(targetModel, "targetModel");
        Intrinsics.checkNotNullParameter(animContainer, "animContainer");
        Intrinsics.checkNotNullParameter(onAnimStart, "onAnimStart");
        Intrinsics.checkNotNullParameter(onAnimEnd, "onAnimEnd");
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(stickerView, "translationX", originModel.getTranslateX(), targetModel.getTranslateX());
        ValueAnimator animatorY = ValueAnimator.ofFloat(0.0f, 1.0f);
        // Unlike the move variant, the origin offset is captured once here, so later changes to
        // originModel do not alter the path; the target is still read on every frame.
        float originalTranslateY = originModel.getTranslateY();
        animatorY.addUpdateListener((ValueAnimator animator) -> updateFadeFrame(stickerView, originalTranslateY, targetModel, animator));
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(stickerView, "scaleX", originModel.getScale(), targetModel.getScale());
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(stickerView, "scaleY", originModel.getScale(), targetModel.getScale());
        ObjectAnimator animatorRotation = ObjectAnimator.ofFloat(stickerView, "rotation", originModel.getRotation(), targetModel.getRotation());
        animatorSet.playTogether(ObjectAnimator.ofFloat(previewContainer, "translationY", clickedTransY), animatorX, animatorY,
                animatorScaleX, animatorScaleY, animatorRotation);
        animatorSet.setDuration(DEFAULT_ANIMATION_DURATION_MS);
        // animContainer is both the view hidden on end and the view hidden on cancel, and
        // onAnimEnd runs once in either case.
        Function0<Unit> endOnce = runOnce(onAnimEnd);
        animatorSet.addListener(new HideOnEndListener(animContainer, endOnce, animContainer, endOnce, onAnimStart));
        animatorSet.start();
        return animatorSet;
    }

    private static final void updateFadeFrame(View stickerView, float originalTranslateY, TextStickerAnimConfig targetModel, ValueAnimator it) {
        Intrinsics.checkNotNullParameter(stickerView, "$stickerView");
        Intrinsics.checkNotNullParameter(targetModel, "$targetModel");
        Intrinsics.checkNotNullParameter(it, "it");
        Object animatedValue = it.getAnimatedValue();
        Float f = animatedValue instanceof Float ? (Float) animatedValue : null;
        if (f != null) {
            float value = f.floatValue();
            // Example: origin 20, target 80 and fraction 0.25 give 20 + 60 * 0.25 = 35.
            stickerView.setTranslationY(originalTranslateY + ((targetModel.getTranslateY() - originalTranslateY) * value));
        }
    }

    private StickerAnimator() {
    }

    // Wraps action so that only its first invocation runs.
    private static Function0<Unit> runOnce(final Function0<Unit> action) {
        // A one-element array serves as a mutable flag the lambda can capture, since captured
        // locals must be effectively final.
        final boolean[] done = new boolean[1];
        return () -> {
            if (!done[0]) {
                done[0] = true;
                action.invoke();
            }
            // Returns Unit on every call, skipped ones included, as Function0<Unit> requires.
            return Unit.INSTANCE;
        };
    }

}
