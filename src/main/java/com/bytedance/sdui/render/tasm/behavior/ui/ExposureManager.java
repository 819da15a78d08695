package com.bytedance.sdui.render.tasm.behavior.ui;

import android.graphics.Canvas;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The nodes of a page whose exposure is watched (render.node.RenderContext.addExposedView), under the
 * page's root. A draw marks them drawn; flush and clear end that.
 */
public class ExposureManager {
    private final Set<BehaviorBaseView> nodes = new LinkedHashSet<>();
    private BehaviorRootView rootUI;
    private boolean drawn;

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
        drawn = !nodes.isEmpty();
    }

    public void flush() {
        drawn = false;
    }

    public void clear() {
        nodes.clear();
        drawn = false;
    }
}
