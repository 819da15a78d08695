/*
 * A list cell for the empty-feed state. createView inflates the binding and keeps it in a field,
 * and onViewCreated then wires the camera button, so createView must run first or binding is null.
 * Tapping the button sends a MainTabEvent for the camera tab with the EMPTY_MOMENTS extra.
 */
package com.bytedance.snail.feed.impl.cell;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.compat.CompatHelper;
import app.feed2.FeedEmptyItem;

import com.bytedance.ies.powerlist.PowerCell;

import feedbinding.FeedEmptyCellBinding;

import com.bytedance.snail.common.base.constant.MainTab;

import events.MainTabEvent;
import events.MainTabExtra;

public final class FeedEmptyCell extends PowerCell<FeedEmptyItem> {

    private FeedEmptyCellBinding binding;

    @Override
    public View createView(ViewGroup parent) {
        // attachToRoot is false, so the returned root is not added to parent here.
        binding = FeedEmptyCellBinding.inflate(CompatHelper.getSafeLayoutInflater(parent.getContext()), parent, false);

        ConstraintLayout root = binding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        binding.cameraButton.setOnClickListener(FeedEmptyCell::onCameraClick);
    }

    /**
     * Static, because the event needs no state from the cell.
     */
    private static final void onCameraClick(View view) {
        new MainTabEvent(MainTab.CAMERA, MainTabExtra.EMPTY_MOMENTS).send();
    }
}
