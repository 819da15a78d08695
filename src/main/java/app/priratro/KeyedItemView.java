/*
 * Slot node that builds a PositionView as its view and keeps an item key given through the
 * "item-key" annotated setter.
 */
package app.priratro;

import android.content.Context;

import render.node.ItemKey;
import render.node.RenderContext;

public class KeyedItemView extends SlotViewNode {
    private String itemKey;

    public KeyedItemView(RenderContext ctx) {
        super(ctx);
        // Only an initialized context sets displayMode to 3; otherwise it keeps whatever the
        // superclass constructor left.
        if (ctx.isInitialized()) {
            this.displayMode = 3;
        }
    }

    @Override
    protected BaseSlotView createView(Context ctx) {
        return new PositionView(ctx);
    }

    /** @see SlotViewNode#onRelease() */
    @Override
    public void onRelease() {
        super.onRelease();
    }

    @ItemKey(name = "item-key")
    public void setItemKey(String k) {
        this.itemKey = k;
    }
}
