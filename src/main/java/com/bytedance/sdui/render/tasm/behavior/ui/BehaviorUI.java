package com.bytedance.sdui.render.tasm.behavior.ui;

import render.node.RenderContext;

/** A node with a real view (render.node.ViewNode.createView). */
public abstract class BehaviorUI extends BehaviorBaseView {
    public BehaviorUI(RenderContext renderContext) {
        super(renderContext);
    }
}
