/*
 * Plays the animation that ends a zoom gesture. It takes the mask and scaled layer out of their
 * shared holders and animates the layer back to scale 1 at the window position of the host's
 * container. The mask fades as the animation runs; at the end the overlay views are torn down and
 * the host view is shown again. The holders are the same ObjectRef objects that the host's
 * setupZoom gives to the zoom-start action and to ZoomUpdater, so what this class reads and clears
 * is the state those callbacks share.
 */
package com.bytedance.snail.common.base.widget;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ext.ViewExtKt;


import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Lambda;

final class ExitAnimator extends Lambda implements kotlin.jvm.functions.Function0 {
    final ObjectRef<View> $maskRef;
    final ObjectRef<FrameLayout> $scaledLayerRef;
    final ScalableMaskImageView this$0;
    final ObjectRef<ViewGroup> $zoomLayerRef;
    final Function1<View, Unit> $onZoomAnimationEnd;

    ExitAnimator(ObjectRef<View> $maskRef, ObjectRef<FrameLayout> $scaledLayerRef, ScalableMaskImageView this$0, ObjectRef<ViewGroup> $zoomLayerRef, Function1<? super View, Unit> $onZoomAnimationEnd) {
        super(0);
        this.$maskRef = $maskRef;
        this.$scaledLayerRef = $scaledLayerRef;
        this.this$0 = this$0;
        this.$zoomLayerRef = $zoomLayerRef;
        this.$onZoomAnimationEnd = (Function1<View, Unit>) $onZoomAnimationEnd;
    }

    public final void runExitAnimation() {
        View mask = this.$maskRef.element;
        FrameLayout layer = this.$scaledLayerRef.element;
        // Clearing the holders before animating stops ZoomUpdater from moving or scaling this
        // layer while it animates out; the locals keep the references that the update listener and
        // end action need.
        this.$maskRef.element = null;
        this.$scaledLayerRef.element = null;
        int[] arr = new int[2];
        // The target is the container's top-left in window coordinates; with no container the
        // array stays {0, 0} and the layer slides to the window origin.
        FrameLayout frameLayout = ScalableMaskImageView.access$getContainerLayout$p(this.this$0);
        if (frameLayout != null) {
            frameLayout.getLocationInWindow(arr);
        }
        if (layer != null) {
            ViewPropertyAnimator animate = (ViewPropertyAnimator)layer.animate();
            ((ViewPropertyAnimator)((ViewPropertyAnimator)((ViewPropertyAnimator)((ViewPropertyAnimator)animate.scaleX(1.0f)).scaleY(1.0f)).x((float)arr[0])).y((float)arr[1])).setDuration(250L);
            if (mask != null) {
                // The fade is attached only when a mask exists, because fadeWithAnimator uses the
                // mask without a null check.
                animate.setUpdateListener(animation -> fadeWithAnimator(mask, animation));
            }
            animate.withEndAction(() -> finishExit(mask, layer, this.$zoomLayerRef, this.$onZoomAnimationEnd, this.this$0)).start();
        } else if (mask != null) {
            // With no layer there is nothing to animate, so only the mask is removed at once; the
            // overlay, the end callback and the host's visibility are left untouched.
            ViewExtKt.removeFromParent(mask);
        }
    }

    /**
     * Runs when the layer animation ends. It detaches the mask, empties and detaches the layer,
     * and removes whatever overlay the holder refers to at that moment. It then passes the layer
     * to the callback and undoes the INVISIBLE state set when the zoom started.
     */
    private static final void finishExit(final View $mask, final FrameLayout $it, final ObjectRef $parentView, final Function1 $onZoomAnimationEnd, final ScalableMaskImageView this$0) {
        if ($mask != null) {
            ViewExtKt.removeFromParent($mask);
        }
        $it.removeAllViews();
        ViewExtKt.removeFromParent($it);
        ViewGroup viewGroup = (ViewGroup)$parentView.element;
        if (viewGroup != null) {
            ViewExtKt.removeFromParent(viewGroup);
        }
        if ($onZoomAnimationEnd != null) {
            $onZoomAnimationEnd.invoke($it);
        }
        this$0.setVisibility(View.VISIBLE);
    }

    // Fades the mask out along with the animation, never raising its alpha.
    private static final void fadeWithAnimator(final View $mask, final ValueAnimator it) {
        float a = it.getAnimatedFraction();
        if (a > 0f && a < 1.0f && $mask.getAlpha() > 1f - a) {
            $mask.setAlpha(1f - a);
        }
    }

    @Override
    public Object invoke() {
        // Lets the host use this object as its no-argument onScaleEnd callback.
        this.runExitAnimation();
        return Unit.INSTANCE;
    }
}
