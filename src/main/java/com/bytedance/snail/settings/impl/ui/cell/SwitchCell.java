/*
 * Shows a settings row with a switch accessory. onBind keeps the item in switchItem and syncs an
 * existing toggle's checked state and listener, while createAccessoryView builds a toggle from
 * whatever item is stored at that moment. Taps on the toggle are routed through ClickDelegate to
 * the item's click listener.
 */
package com.bytedance.snail.settings.impl.ui.cell;

import android.content.Context;
import android.view.View;

import app.textcell.accessory.TuxSwitchToggleView;

import com.bytedance.tux.table.cell.TuxTextCell;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.disclosure.SwitchItem;

import settingsres.R;

public final class SwitchCell extends TuxCell<SwitchItem, TuxSwitchToggleView> {

    private SwitchItem switchItem;

    @Override
    public void onBind(SwitchItem t) {
        super.onBind(t);
        // createAccessoryView reads this field. Each bind also attaches this item's
        // checked-change listener to an existing accessory.
        this.switchItem = t;
        TuxSwitchToggleView toggleView = (TuxSwitchToggleView)(getAccessory());
        if (toggleView != null) {
            // The listener is cleared before setChecked so applying the item's state does not fire
            // a checked-change listener, neither the previous item's nor this one's.
            toggleView.setOnCheckedChangeListener(null);
            toggleView.setChecked(t.isChecked());
            toggleView.setOnCheckedChangeListener(t.getOnCheckedChangeListener());
        }
    }

    @Override
    public TuxSwitchToggleView createAccessoryView(Context context) {
        TuxSwitchToggleView toggleView = new TuxSwitchToggleView(context, null);
        SwitchItem item = this.switchItem;
        // If the accessory is built before any bind, switchItem is null and the toggle starts with
        // no checked-change listener until onBind sets one.
        toggleView.setOnCheckedChangeListener(item != null ? item.getOnCheckedChangeListener() : null);
        toggleView.setInterceptToggleListener(new ClickDelegate());
        return toggleView;
    }

    // Passes taps on the toggle to the item's click listener, with the text cell as the clicked view.
    final class ClickDelegate extends Lambda<Boolean> implements Function0<Boolean> {
        ClickDelegate() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            SwitchItem item = getSwitchItem(SwitchCell.this);
            if (item != null) {
                View.OnClickListener listener = item.getOnClickListener();
                if (listener != null) {
                    View view;
                    view = itemView.findViewById(R.id.switch_text_cell);
                    listener.onClick((TuxTextCell)(view));
                }
            }
            // Returns true whether or not an item or listener was found.
            return Boolean.valueOf(true);
        }
    }

    /**
     * Static accessor ClickDelegate uses to read the current item at tap time, so it always sees
     * the latest bind.
     */
    public static final SwitchItem getSwitchItem(SwitchCell cell) {
        return cell.switchItem;
    }

}
