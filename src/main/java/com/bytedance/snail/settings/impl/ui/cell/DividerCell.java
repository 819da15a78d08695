package com.bytedance.snail.settings.impl.ui.cell;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.ies.powerlist.PowerCell;

import app.disclosure.DividerItem;

/**
 * The gap between two blocks of settings rows, with the section's title (or its text) when the
 * item has one; an item that is not visible (isEnabled) hides it.
 */
public final class DividerCell extends PowerCell<DividerItem> {
    @Override
    public View createView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 4);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void onBind(DividerItem item) {
        super.onBind(item);
        CharSequence text = item.getTitle() != null ? item.getTitle() : item.getText();
        ((TextView) itemView).setText(text);
        itemView.setVisibility(item.isEnabled() ? View.VISIBLE : View.GONE);
    }
}
