package com.bytedance.sdui.render.tasm.behavior.ui;

import android.graphics.Canvas;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The nodes of a page whose exposure is watched (render.node.RenderContext.addExposedView), under the
 * page's root. Exposure events go to the renderer's event reporter, which no file holds, so a draw
 * or a flush reports nothing; clear forgets the nodes.
 */
public class ExposureManager {
    private final Set<BehaviorBaseView> nodes = new LinkedHashSet<>();
    private BehaviorRootView rootUI;

    public void setRootUI(BehaviorRootView rootUI) {
        this.rootUI = rootUI;
    }

    public void addUI(BehaviorBaseView node) {
        nodes.add(node);
    }

    public void removeUI(BehaviorBaseView node) {
        nodes.remove(node);
    }

    public void onDraw(Canvas canvas) {
    }

    public void flush() {
    }

    public void clear() {
        nodes.clear();
    }
}
