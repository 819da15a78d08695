package app.priratro;

import android.content.Context;

import com.bytedance.sdui.render.tasm.behavior.ui.BehaviorUI;

import render.node.RenderContext;

/**
 * A node whose real view is a list slot view (BaseSlotView) that the subclass creates; displayMode
 * tells how the node shows (KeyedItemView sets 3 once its context is initialized).
 */
public abstract class SlotViewNode extends BehaviorUI {
    protected int displayMode;

    public SlotViewNode(RenderContext renderContext) {
        super(renderContext);
    }

    protected abstract BaseSlotView createView(Context context);

    /** Called when the node is released; the base holds nothing to release. */
    public void onRelease() {
    }
}
