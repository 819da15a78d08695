package com.bytedance.snail.settings.impl.ui.cell;

import android.content.Context;

import app.disclosure.ButtonItem;
import app.textcell.accessory.ButtonAccessoryView;

/** A settings row with a button at its end: the item's text and variant, its click listener. */
public final class ButtonCell extends TuxCell<ButtonItem, ButtonAccessoryView> {
    @Override
    public ButtonAccessoryView createAccessoryView(Context context) {
        return new ButtonAccessoryView(context, null);
    }

    @Override
    public void onBind(ButtonItem item) {
        super.onBind(item);
        getAccessory().setText(item.getText());
        getAccessory().setButtonVariant(item.getButtonVariant());
        getAccessory().setClickListener(item.getOnClickListener());
        getAccessory().onEnabledChanged(item.isEnable() && item.isButtonEnable());
    }
}
