package com.bytedance.sdui.render.tasm.behavior.ui;

import render.node.RenderContext;

/** A node of a rendered page, made for one RenderContext. */
public abstract class BehaviorBaseView {
    protected final RenderContext renderContext;

    public BehaviorBaseView(RenderContext renderContext) {
        this.renderContext = renderContext;
    }
}
