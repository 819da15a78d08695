/*
 * Supplies a list footer cell that creates one NoticeFooterView and switches it between loading,
 * end and error states as the list's loading status changes. The view exists only after y1 has
 * run, so each state method checks the stored reference first and does nothing before that.
 */
package com.bytedance.snail.notice.impl.ui.general;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.ies.powerlist.footer.PowerLoadingCell;

import noticeview.NoticeFooterView;

import kotlin.jvm.internal.Intrinsics;

// Footer
public final class NoticeFooterCell extends PowerLoadingCell {

    /**
     * Null until y1 builds the view; every state method reads it and skips work while it is null.
     */
    private NoticeFooterView footerView;

    @Override
    public View y1(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        NoticeFooterView view = new NoticeFooterView(context, null, 0, 6, null);
        this.footerView = view;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the footer spans the parent's width and
        // takes its content's height.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return view;
    }

    @Override
    public void R1() {
        NoticeFooterView view = this.footerView;
        if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public void S1() {
        NoticeFooterView view = this.footerView;
        if (view != null) {
            // S1 and Q1 differ only in the flag passed to showEnd: true here, false in Q1.
            view.showEnd(true);
        }

    }

    @Override
    public void Q1() {
        NoticeFooterView view = this.footerView;
        if (view != null) {
            view.showEnd(false);
        }

    }

    @Override
    public void T1() {
        NoticeFooterView view = this.footerView;
        if (view != null) {
            view.showError();
        }
    }
}
