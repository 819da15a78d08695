/*
 * Loading footer for a paged list. createView inflates the footer layout and keeps its binding,
 * and the PowerLoadingCell state callbacks toggle the root's visibility. The root is shown only
 * while loading and is hidden when idle, when no more items remain and after a failure.
 */
package com.bytedance.snail.inbox.impl.ui.tiktok;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.ies.powerlist.footer.PowerLoadingCell;

import app.compat.CompatHelper;

import databinding.TiktokMessageFooterBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TiktokMessageFooterCell extends PowerLoadingCell {
    /**
     * Null until createView runs; each state method does nothing before then.
     */
    private TiktokMessageFooterBinding binding;

    @Override
    public View createView(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false, so the returned root is not yet a child of parent.
        TiktokMessageFooterBinding footerBinding = TiktokMessageFooterBinding.inflate(CompatHelper.getSafeLayoutInflater(parent.getContext()), parent, false);
        // Kept so that later state callbacks reach the same root.
        this.binding = footerBinding;
        FrameLayout root = footerBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(\n            Lay…     false\n        ).root");
        return root;
    }

    @Override
    public void hideOnIdle() {
        TiktokMessageFooterBinding tiktokMessageFooterBinding = this.binding;
        if (tiktokMessageFooterBinding != null) {
            View view = tiktokMessageFooterBinding.getRoot();
            if (view != null) {
                // GONE also removes the footer's space from the layout, unlike INVISIBLE.
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void hideOnNoMore() {
        TiktokMessageFooterBinding tiktokMessageFooterBinding = this.binding;
        if (tiktokMessageFooterBinding != null) {
            View view = tiktokMessageFooterBinding.getRoot();
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void hideOnFailure() {
        TiktokMessageFooterBinding tiktokMessageFooterBinding = this.binding;
        if (tiktokMessageFooterBinding != null) {
            View view = tiktokMessageFooterBinding.getRoot();
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showLoading() {
        TiktokMessageFooterBinding tiktokMessageFooterBinding = this.binding;
        if (tiktokMessageFooterBinding != null) {
            View view = tiktokMessageFooterBinding.getRoot();
            if (view != null) {
                // Only loading makes the footer visible; the three hide methods set it back to
                // GONE.
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
