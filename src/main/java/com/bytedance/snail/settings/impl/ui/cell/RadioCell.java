package com.bytedance.snail.settings.impl.ui.cell;

import android.content.Context;

import app.disclosure.RadioItem;
import app.textcell.accessory.TuxRadioCell;

/** A settings row with a radio button at its end, checked as the item says. */
public final class RadioCell extends TuxCell<RadioItem, TuxRadioCell> {
    @Override
    public TuxRadioCell createAccessoryView(Context context) {
        return new TuxRadioCell(context, null);
    }

    @Override
    public void onBind(RadioItem item) {
        super.onBind(item);
        getAccessory().setOnCheckedChangeListener(null);
        getAccessory().setChecked(item.getChecked());
        getAccessory().setOnCheckedChangeListener(item.getOnCheckedChangedListener());
    }
}
