/*
 * Concrete behavior view tied to a render context whose content drawing and bounds-change callback
 * both do nothing.
 */
package com.bytedance.sdui.render.tasm.behavior.ui;

import android.graphics.Canvas;
import android.graphics.Rect;

import render.node.RenderContext;

public class BehaviorView extends BehaviorBaseView {
    public BehaviorView(RenderContext renderContext) {
        super(renderContext);
    }

    /**
     * This method is final and empty, so no subclass can draw content through it.
     */
    final void drawContent(Canvas canvas) {
    }

    public void onBoundsChanged(int start, int end, Rect bounds) {
    }
}
