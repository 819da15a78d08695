/*
 * Removes the zoom views held in the shared holders at once, with no animation and no end
 * callback. These are the mask, the scaled layer with its children, and the overlay; afterwards
 * the host view is made visible again. The host runs it from reset() and when it is detached from
 * the window.
 */
package com.bytedance.snail.common.base.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.Unit;

import app.ext.ViewExtKt;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Lambda;

final class ResetAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final ObjectRef<View> $maskRef;
    final ObjectRef<FrameLayout> $scaledLayerRef;
    final ScalableMaskImageView this$0;
    final ObjectRef<ViewGroup> $zoomLayerRef;

    ResetAction(ObjectRef<View> $maskRef, ObjectRef<FrameLayout> $scaledLayerRef, ObjectRef<ViewGroup> $zoomLayerRef, ScalableMaskImageView this$0) {
        super(0);
        this.$maskRef = $maskRef;
        this.$scaledLayerRef = $scaledLayerRef;
        this.this$0 = this$0;
        this.$zoomLayerRef = $zoomLayerRef;
    }

    /**
     * The holders are not cleared, so they still refer to the removed views after this runs.
     */
    public final void resetViews() {
        View view2 = this.$maskRef.element;
        if (view2 != null) {
            ViewExtKt.removeFromParent(view2);
        }
        FrameLayout frameLayout = this.$scaledLayerRef.element;
        if (frameLayout != null) {
            frameLayout.removeAllViews();
        }
        FrameLayout frameLayout2 = this.$scaledLayerRef.element;
        if (frameLayout2 != null) {
            ViewExtKt.removeFromParent(frameLayout2);
        }
        ViewGroup viewGroup2 = this.$zoomLayerRef.element;
        if (viewGroup2 != null) {
            ViewExtKt.removeFromParent(viewGroup2);
        }
        this.this$0.setVisibility(View.VISIBLE);
    }

    @Override
    public Object invoke() {
        this.resetViews();
        return Unit.INSTANCE;
    }
}
