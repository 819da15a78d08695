package com.bytedance.snail.settings.impl.ui.cell;

import android.content.Context;

import app.disclosure.DisclosureItem;
import app.textcell.accessory.LabelAccessoryView;

/**
 * A settings row that opens something: the item's label (or its own view) and an arrow at its end;
 * a tap goes to the item's click listener.
 */
public final class DisclosureCell extends TuxCell<DisclosureItem, LabelAccessoryView> {
    @Override
    public LabelAccessoryView createAccessoryView(Context context) {
        return new LabelAccessoryView(context, null);
    }

    @Override
    public void onBind(DisclosureItem item) {
        super.onBind(item);
        getAccessory().setLabel(item.getLabel());
        getAccessory().setShowArrow(item.getShowArrow());
        getAccessory().setCustomView(item.getCustomView());
        if (item.isEnable()) {
            itemView.setOnClickListener(item.getOnClickListener());
        }
    }
}
