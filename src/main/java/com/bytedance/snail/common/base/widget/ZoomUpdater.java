/*
 * Applies each move-and-scale update to the zoom layer in the shared holder. The layer is shifted
 * by dx and dy, and the running scale in the shared FloatRef is multiplied by the factor. The
 * layer's scale and the mask's alpha then follow that running scale. The w and h arguments are
 * unused, and nothing happens while the holder is empty, for example after ExitAnimator clears it.
 */
package com.bytedance.snail.common.base.widget;

import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;


import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Lambda;

import kotlin.ranges.RangesKt;

final class ZoomUpdater extends Lambda implements Function5 {
    final ObjectRef<FrameLayout> $scaledLayerRef;
    final FloatRef $currentScale;
    final ObjectRef<View> $maskRef;

    ZoomUpdater(ObjectRef<FrameLayout> $scaledLayerRef, FloatRef $currentScale, ObjectRef<View> $maskRef) {
        super(5);
        this.$scaledLayerRef = $scaledLayerRef;
        this.$currentScale = $currentScale;
        this.$maskRef = $maskRef;
    }

    public final void updateTransform(float dx, float dy, double scaleFactor, int w, int h) {
        FrameLayout layer = this.$scaledLayerRef.element;
        if (layer != null) {
            layer.setX(layer.getX() + dx);
            layer.setY(layer.getY() + dy);
            // Example: from 1.0, factors 1.2 and then 1.5 give 1.8, so cs is 0.8 and the mask
            // alpha becomes 0.8. A factor of 0.5 from 1.0 gives 0.5, so the layer keeps its last
            // scale but still moves. Alpha reaches its cap of 1 at scale 2 or more.
            this.$currentScale.element *= (float)scaleFactor;
            float cs = this.$currentScale.element - 1f;
            // The mask fades in only while the layer is enlarged beyond its original size.
            if (cs >= 0.0f) {
                layer.setScaleX(this.$currentScale.element);
                layer.setScaleY(this.$currentScale.element);
                View mask = this.$maskRef.element;
                if (mask != null) {
                    mask.setAlpha(RangesKt.coerceAtMost(RangesKt.coerceAtLeast(cs, 0.0f), 1.0f));
                }
            }
        }
    }

    @Override
    public Object invoke(Object dx, Object dy, Object scaleFactor, Object w, Object h) {
        this.updateTransform(((Number)dx).floatValue(), ((Number)dy).floatValue(), ((Number)scaleFactor).doubleValue(), ((Number)w).intValue(), ((Number)h).intValue());
        return Unit.INSTANCE;
    }
}
