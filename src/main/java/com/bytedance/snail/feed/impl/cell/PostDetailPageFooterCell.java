/*
 * A footer for the post detail page that inflates post_detail_page_footer without a binding and
 * only toggles mafService: visible in the end state, and gone for error, retry and loading.
 */
package com.bytedance.snail.feed.impl.cell;

import layouts.LayoutIds;

import android.view.View;
import android.view.ViewGroup;

import app.compat.CompatHelper;

import com.bytedance.ies.powerlist.footer.PowerLoadingCell;

public final class PostDetailPageFooterCell extends PowerLoadingCell {

    @Override
    public View createView(ViewGroup parent) {
        // Inflated with attachToRoot false; the view is not kept in a field, because the state
        // methods act only on mafService.
        View view = CompatHelper.getSafeLayoutInflater(parent.getContext())
                .inflate(LayoutIds.post_detail_page_footer, parent, false);
        return view;
    }

    @Override
    public void showError() {
        mafService.setVisibility(View.GONE);
    }

    @Override
    public void showEnd() {
        mafService.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRetry() {
        mafService.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        mafService.setVisibility(View.GONE);
    }
}
