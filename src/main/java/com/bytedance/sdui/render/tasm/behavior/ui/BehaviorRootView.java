package com.bytedance.sdui.render.tasm.behavior.ui;

import render.node.RenderContext;

/** The root node of a rendered page (render.node.RenderContext.getRootNode). */
public class BehaviorRootView extends BehaviorBaseView {
    public BehaviorRootView(RenderContext renderContext) {
        super(renderContext);
    }
}
