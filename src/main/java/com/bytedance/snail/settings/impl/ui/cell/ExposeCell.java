package com.bytedance.snail.settings.impl.ui.cell;

import android.content.Context;

import app.disclosure.ExposeItem;
import app.textcell.accessory.LabelAccessoryView;

/** A settings row with the item's label (or its own view) and, when it asks, an arrow at its end; a tap goes to the item's click listener. */
public final class ExposeCell extends TuxCell<ExposeItem, LabelAccessoryView> {
    @Override
    public LabelAccessoryView createAccessoryView(Context context) {
        return new LabelAccessoryView(context, null);
    }

    @Override
    public void onBind(ExposeItem item) {
        super.onBind(item);
        getAccessory().setLabel(item.getLabel());
        getAccessory().setShowArrow(item.getShowArrow());
        getAccessory().setCustomView(item.getCustomView());
        if (item.isEnable()) {
            itemView.setOnClickListener(item.getOnClickListener());
        }
    }
}
