/*
 * A PowerCell that renders a search hint item as one full-width, wrap-height TextView with centred
 * text. onCreateView builds the view for a row, and onBind only swaps its text to the item's hint.
 */
package com.ss.android.ugc.aweme.im.sdk.group.feature.selector.ui.view;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.ies.powerlist.PowerCell;

import searchitem.SearchHintItem;

/**
 * The contact search's no-result row: its hint, centred.
 */
public final class HintCell extends PowerCell<SearchHintItem> {
    @Override
    public View onCreateView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        // Full width lets the centred gravity centre the hint across the whole list, not just
        // within the text's own width.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void onBind(SearchHintItem item) {
        ((TextView) itemView).setText(item.getHint());
    }
}
