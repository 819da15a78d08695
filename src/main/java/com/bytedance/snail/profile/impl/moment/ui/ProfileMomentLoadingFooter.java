/*
 * Loading footer cell for a paged list that shows a NoticeFooterView. onCreateView builds the view
 * and keeps it in loadingView. The reset, load start, load end and detach callbacks then reset
 * that stored view, turn its loading indicator on or off, or release it.
 */
package com.bytedance.snail.profile.impl.moment.ui;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.ies.powerlist.footer.PowerLoadingCell;

import noticeview.NoticeFooterView;

public final class ProfileMomentLoadingFooter extends PowerLoadingCell {

    /**
     * Null until onCreateView runs; every callback checks it, so a callback that comes before view
     * creation does nothing.
     */
    private NoticeFooterView loadingView;

    @Override
    public View onCreateView(ViewGroup parent) {
        NoticeFooterView view = new NoticeFooterView(parent.getContext(), null, 0, 6, null);
        loadingView = view;
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void onReset() {
        NoticeFooterView it = loadingView;
        if (it != null) {
            it.reset();
        }
    }

    @Override
    public void onLoadStart() {
        NoticeFooterView it = loadingView;
        if (it != null) {
            it.setLoading(true);
        }
    }

    @Override
    public void onLoadEnd() {
        NoticeFooterView it = loadingView;
        if (it != null) {
            it.setLoading(false);
        }
    }

    @Override
    public void onDetach() {
        NoticeFooterView it = loadingView;
        if (it != null) {
            it.release();
        }
    }
}
