package app.priratro;

import android.content.Context;

import render.node.RenderContext;

/** The node of the built-in "view" type (render.node.BuiltinNodeFactory): a plain slot view. */
public class ContainerView extends SlotViewNode {
    public ContainerView(RenderContext renderContext) {
        super(renderContext);
    }

    @Override
    protected BaseSlotView createView(Context context) {
        return new BaseSlotView(context);
    }
}
