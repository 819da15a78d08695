/*
 * Index-bar row for a PowerCell list. onCreateView inflates the index_bar layout without attaching
 * it to the parent. onBindItem writes the IndexItem's text into the index_text view found inside
 * the inherited mafService view.
 */
package com.ss.android.ugc.aweme.im.sharepanel.api.group.view;

import android.view.View;
import android.view.ViewGroup;

import app.compat.CompatHelper;

import com.bytedance.ies.powerlist.PowerCell;
import com.bytedance.tux.input.TuxTextView;

import panelres.Ids;
import panelres.Layouts;

import groupitem.IndexItem;

public final class IndexCell extends PowerCell<IndexItem> {
    @Override
    public View onCreateView(ViewGroup parent) {
        View view = CompatHelper.getSafeLayoutInflater(parent.getContext()).inflate(Layouts.index_bar, parent, false);
        return view;
    }

    @Override
    public void onBindItem(IndexItem textItem) {
        View mafService = this.mafService;
        ((TuxTextView)mafService.findViewById(Ids.index_text)).setText(textItem.getText());
    }
}
