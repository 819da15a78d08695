package com.bytedance.snail.settings.impl.ui.cell;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.ies.powerlist.PowerCell;
import com.bytedance.tux.table.cell.TuxTextCell;

import app.disclosure.CellItem;
import app.textcell.accessory.AccessoryView;

import settingsres.R;

/**
 * A settings row: a Tux text cell (id switch_text_cell) with the item's title and subtitle, and at
 * its end the view of the accessory that the subclass makes (createAccessoryView, once per row view).
 * An item that is not visible (CellItem.isEnabled) hides its row; a disabled one (isEnable) has its
 * row disabled, answering taps with its disabled-click listener.
 */
public abstract class TuxCell<ITEM extends CellItem, ACCESSORY extends AccessoryView> extends PowerCell<ITEM> {
    private ACCESSORY accessory;

    public abstract ACCESSORY createAccessoryView(Context context);

    /** The row's accessory view; null before the row's view is made. */
    public final ACCESSORY getAccessory() {
        return accessory;
    }

    @Override
    public View createView(ViewGroup parent) {
        TuxTextCell cell = new TuxTextCell(parent.getContext());
        cell.setId(R.id.switch_text_cell);
        cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        accessory = createAccessoryView(parent.getContext());
        cell.setAccessory(accessory.getAccessoryView());
        return cell;
    }

    @Override
    public void onBind(ITEM item) {
        super.onBind(item);
        TuxTextCell cell = (TuxTextCell) itemView;
        cell.setTitle(item.getTitle());
        cell.setSubtitle(item.getSubTitleCharSequence() != null ? item.getSubTitleCharSequence() : item.getSubTitle());
        cell.setVisibility(item.isEnabled() ? View.VISIBLE : View.GONE);
        cell.setEnabled(item.isEnable());
        if (accessory != null) {
            accessory.onEnabledChanged(item.isEnable());
        }
        cell.setOnClickListener(item.isEnable() ? null : item.getDisableClickListener());
    }
}
