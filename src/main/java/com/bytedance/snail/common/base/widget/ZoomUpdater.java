package com.bytedance.snail.common.base.widget;

import android.view.View;
import android.widget.FrameLayout;

import df2.a0_2;

import app.feed.callbacks.s_2;

import rf2.f0_2;
import rf2.i0_2;
import rf2.q_2;

import xf2.j_2;

/**
 * Applies each pinch or move step to the floating copy built by the zoom start.
 */
final class ZoomUpdater extends q_2 implements s_2 {
    final i0_2<FrameLayout> $scaledLayerRef;
    final f0_2 $currentScale;
    final i0_2<View> $maskRef;

    ZoomUpdater(i0_2<FrameLayout> $scaledLayerRef, f0_2 $currentScale, i0_2<View> $maskRef) {
        super(5);
        this.$scaledLayerRef = $scaledLayerRef;
        this.$currentScale = $currentScale;
        this.$maskRef = $maskRef;
    }

    public final void updateTransform(float dx, float dy, double scaleFactor, int w, int h) {
        FrameLayout layer = this.$scaledLayerRef.k;
        if (layer != null) {
            // Panning is applied on every step, even while the scale is below 1.
            layer.setX(layer.getX() + dx);
            layer.setY(layer.getY() + dy);
            // The factor multiplies into the running scale. For example, factors 1.2 then 1.5 give
            // 1.8. Once the product falls below 1, the layer keeps its last scale of at least 1
            // instead of shrinking.
            this.$currentScale.k *= (float)scaleFactor;
            float cs = this.$currentScale.k - 1f;
            // The mask fades in only while the layer is enlarged beyond its original size.
            if (cs >= 0.0f) {
                layer.setScaleX(this.$currentScale.k);
                layer.setScaleY(this.$currentScale.k);
                View mask = this.$maskRef.k;
                if (mask != null) {
                    mask.setAlpha(j_2.f(j_2.c(cs, 0.0f), 1.0f));
                }
            }
        }
    }

    @Override
    public Object N(Object dx, Object dy, Object scaleFactor, Object w, Object h) {
        this.updateTransform(((Number)dx).floatValue(), ((Number)dy).floatValue(), ((Number)scaleFactor).doubleValue(), ((Number)w).intValue(), ((Number)h).intValue());
        return a0_2.a;
    }
}
