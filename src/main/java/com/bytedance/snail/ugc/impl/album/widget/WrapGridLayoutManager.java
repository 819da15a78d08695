/*
 * GridLayoutManager that catches index and null errors during layout and vertical scrolling
 * instead of letting them propagate, and makes smooth scrolling slower. A failed layout pass is
 * dropped, with only index errors logged; a failed vertical scroll reports that it moved 0 pixels.
 * The latest adapter is also remembered from onAdapterChanged.
 */
package com.bytedance.snail.ugc.impl.album.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.common.utility.Logger;

public class WrapGridLayoutManager extends GridLayoutManager {
    /**
     * Holds the newest adapter given to onAdapterChanged, or null once the adapter is removed.
     */
    RecyclerView.Adapter adapter;

    public WrapGridLayoutManager(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    public WrapGridLayoutManager(Context context, int i) {
        super(context, i);
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        this.adapter = newAdapter;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Only the index error is logged; a null-pointer error during layout is dropped
            // without a trace.
            Logger.e("probe", "meet a IndexOutOfBoundsException in RecyclerView");
        } catch (NullPointerException unused) {
        }
    }

    @Override
    public int scrollVerticallyBy(int i, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollVerticallyBy(i, recycler, state);
        } catch (IndexOutOfBoundsException | NullPointerException unused) {
            // Reports that no distance was scrolled for this step.
            return 0;
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        // The direction toward the target comes from this grid manager, so the scroller follows
        // its orientation.
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return WrapGridLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            // scrolls three times slower than the default
            @Override
            protected int calculateTimeForScrolling(int dx) {
                // A distance the base scroller would cover in 40 ms now takes 120 ms.
                return super.calculateTimeForScrolling(dx) * 3;
            }
        };
        // Position i is the adapter position the scroll stops at.
        smoothScroller.setTargetPosition(i);
        startSmoothScroll(smoothScroller);
    }
}
