/*
 * Footer cell for a paged list that builds a NoticeFooterView when created and maps the list's
 * reset, loading-start, loading-stop and empty callbacks onto it. Tapping the error view triggers
 * the base cell's retry. Until onCreateView has run, emptyView is null and every callback does
 * nothing.
 */
package com.bytedance.snail.common.base.ui.assem.cell;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.ies.powerlist.footer.PowerLoadingCell;

import app.res.ids.ColorRes;
import app.res.ids.ResIdsE;

import noticeview.NoticeFooterView;

import kotlin.jvm.internal.Intrinsics;

import app.storage3.ViewExtensionsKt;

public final class LoadingFooterCell extends PowerLoadingCell {

    /**
     * Set only in onCreateView, so each callback null-checks it before use.
     */
    private NoticeFooterView emptyView;

    @Override
    public View onCreateView(ViewGroup parent) {
        Context context$iv = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context$iv, "parent.context");
        NoticeFooterView footerView = new NoticeFooterView(context$iv, null, 0, 6, null);
        // Stored before configuration so the callbacks use this same instance that is returned
        // below.
        emptyView = footerView;
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footerView.setEmptyText(footerView.getContext().getString(ResIdsE.firstId));
        footerView.setEmptyTextFont(71);
        Context context$iv2 = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context$iv2, "parent.context");
        footerView.setEmptyTextColor(ViewExtensionsKt.resolveDimenOrZero(context$iv2, ColorRes.footerTextColor));
        footerView.setErrorText(footerView.getContext().getString(ResIdsE.secondId));
        // Error color and font copy the empty-state values, so these two lines must stay after the
        // empty color and font are set.
        footerView.setErrorTextColor(footerView.getEmptyTextColor());
        footerView.setErrorTextFont(footerView.getEmptyTextFont());
        // A tap on the error state goes through onRetryClicked to retry the load.
        footerView.setErrorOnClickListener(view -> onRetryClicked(LoadingFooterCell.this, view));
        return emptyView;
    }

    private static final void onRetryClicked(LoadingFooterCell this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // retry is inherited from PowerLoadingCell.
        this$0.retry();
    }

    @Override
    public void onReset() {
        NoticeFooterView noticeFooterView = this.emptyView;
        if (noticeFooterView != null) {
            noticeFooterView.reset();
        }
    }

    @Override
    public void onLoadingStart() {
        NoticeFooterView noticeFooterView = this.emptyView;
        if (noticeFooterView != null) {
            noticeFooterView.showLoading(true);
        }
    }

    @Override
    public void onLoadingStop() {
        NoticeFooterView noticeFooterView = this.emptyView;
        if (noticeFooterView != null) {
            noticeFooterView.showLoading(false);
        }
    }

    @Override
    public void onEmpty() {
        NoticeFooterView noticeFooterView = this.emptyView;
        if (noticeFooterView != null) {
            noticeFooterView.showEmpty();
        }
    }
}
