/*
 * Abstract UIGroup base for views built on a ViewGroup subclass; the one-argument constructor
 * forwards a null extra object to the two-argument one.
 */
package app.priratro;

import android.view.ViewGroup;

import com.bytedance.sdui.render.tasm.behavior.ui.UIGroup;

import render.node.RenderContext;

/**
 * 泛型 UIGroup 的抽象子类
 */
public abstract class AbstractRenderView<T extends ViewGroup> extends UIGroup<T> {
    public AbstractRenderView(RenderContext ctx) {
        this(ctx, null);
    }

    public AbstractRenderView(RenderContext ctx, Object extra) {
        super(ctx, extra);
    }
}
