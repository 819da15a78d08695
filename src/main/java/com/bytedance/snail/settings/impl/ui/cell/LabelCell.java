package com.bytedance.snail.settings.impl.ui.cell;

import android.content.Context;

import app.disclosure.LabelItem;
import app.textcell.accessory.TuxTextCell2;

/** A settings row with a text label at its end (the item's text). */
public final class LabelCell extends TuxCell<LabelItem, TuxTextCell2> {
    @Override
    public TuxTextCell2 createAccessoryView(Context context) {
        return new TuxTextCell2(context, null);
    }

    @Override
    public void onBind(LabelItem item) {
        super.onBind(item);
        getAccessory().setText(item.getText());
    }
}
