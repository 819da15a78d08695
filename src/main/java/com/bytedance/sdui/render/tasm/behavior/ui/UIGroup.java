package com.bytedance.sdui.render.tasm.behavior.ui;

import android.view.ViewGroup;

import render.node.RenderContext;

/**
 * A node with a real view that is a ViewGroup, the container of its children's views (the SDUI
 * renderer's UI group, as Lynx names it; app.priratro.AbstractRenderView builds on it). The second argument is
 * the creation parameter its subclass passes on (none: null).
 */
public abstract class UIGroup<T extends ViewGroup> extends BehaviorUI {
    public UIGroup(RenderContext renderContext, Object param) {
        super(renderContext);
    }
}
