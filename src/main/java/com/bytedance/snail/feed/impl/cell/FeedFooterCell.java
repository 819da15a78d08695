/*
 * A footer cell for the feed list that shows one of four states (loading, retry, error, end) by
 * switching the visibility of views in the StatusLayoutBinding built in createView. Each show
 * method does nothing while binding is null, that is, before createView. Tapping the footer view
 * calls the inherited retry().
 */
package com.bytedance.snail.feed.impl.cell;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.compat.CompatHelper;

import com.bytedance.ies.powerlist.footer.PowerLoadingCell;

import feed.binding.StatusLayoutBinding;

public final class FeedFooterCell extends PowerLoadingCell {

    private StatusLayoutBinding binding;

    @Override
    public View createView(ViewGroup parent) {
        binding = StatusLayoutBinding.inflate(CompatHelper.getSafeLayoutInflater(parent.getContext()), parent, false);
        // The lambda captures this cell, so retry acts on the footer that was tapped.
        binding.footer.setOnClickListener(view -> onRetryClick(this, view));

        LinearLayoutCompat root = binding.getRoot();
        return root;
    }

    private static final void onRetryClick(FeedFooterCell feedFooterCell, View view) {
        feedFooterCell.retry();
    }

    @Override
    public void showError() {
        // Error and retry both show footer and hide container and loadingView; error also shows
        // subtitle and icon, which retry hides.
        if(binding != null) {

            View view = binding.subtitle;
            view.setVisibility(View.VISIBLE);

            View view2 = binding.icon;
            view2.setVisibility(View.VISIBLE);

            View view3 = binding.footer;
            view3.setVisibility(View.VISIBLE);

            View view4 = binding.container;
            view4.setVisibility(View.GONE);

            View view5 = binding.loadingView;
            view5.setVisibility(View.GONE);

            // Every state except loading both hides loadingView and calls stopLoading; only
            // showLoading calls startLoading.
            binding.loadingView.stopLoading();
        }
    }

    @Override
    public void showEnd() {
        if(binding != null) {

            // The end state shows only container and leaves subtitle and icon as the previous
            // state set them.
            View view = binding.footer;
            view.setVisibility(View.GONE);

            View view2 = binding.container;
            view2.setVisibility(View.VISIBLE);

            View view3 = binding.loadingView;
            view3.setVisibility(View.GONE);

            binding.loadingView.stopLoading();
        }
    }

    @Override
    public void showRetry() {
        if(binding != null) {
            View view = binding.subtitle;
            view.setVisibility(View.GONE);

            View view2 = binding.icon;
            view2.setVisibility(View.GONE);

            View view3 = binding.footer;
            view3.setVisibility(View.VISIBLE);

            View view4 = binding.container;
            view4.setVisibility(View.GONE);

            View view5 = binding.loadingView;
            view5.setVisibility(View.GONE);

            binding.loadingView.stopLoading();
        }
    }

    @Override
    public void showLoading() {
        if(binding != null) {

            // Loading leaves subtitle and icon untouched, and only footer, container and
            // loadingView change.
            View view = binding.footer;
            view.setVisibility(View.GONE);

            View view2 = binding.container;
            view2.setVisibility(View.GONE);

            View view3 = binding.loadingView;
            view3.setVisibility(View.VISIBLE);

            binding.loadingView.startLoading();
        }
    }
}
