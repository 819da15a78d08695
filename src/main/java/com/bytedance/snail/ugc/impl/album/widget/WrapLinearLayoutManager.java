/*
 * LinearLayoutManager that catches errors thrown while laying out, scrolling or searching for
 * focus. During layout, index and illegal-argument errors are dropped; scrolls hit by an index
 * error report 0 pixels and a failed focus search returns null. A null-pointer error in layout or
 * vertical scrolling also queues a full adapter refresh through disposeAdapter, using the adapter
 * remembered from onAdapterChanged. Horizontal scrolling catches only index errors, so other
 * exceptions pass through it.
 */
package com.bytedance.snail.ugc.impl.album.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.Callable;

import bolts.Task;

public class WrapLinearLayoutManager extends LinearLayoutManager {

    public WrapLinearLayoutManager(Context context) {
        super(context);
    }

    public WrapLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public WrapLinearLayoutManager(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    /**
     * Kept because the layout and scroll methods are not given the adapter, yet disposeAdapter
     * needs it after a null-pointer error.
     */
    RecyclerView.Adapter adapter;

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        this.adapter = newAdapter;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException | IllegalArgumentException unused) {
        } catch (NullPointerException e) {
            // With no adapter attached the error is simply dropped.
            if (this.adapter != null) {
                disposeAdapter(this.adapter);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int i, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollVerticallyBy(i, recycler, state);
        } catch (IndexOutOfBoundsException unused) {
            // Returning 0 reports that no distance was scrolled.
            return 0;
        } catch (NullPointerException e) {
            if (this.adapter != null) {
                // The refresh is only queued; this scroll step still reports 0 pixels moved.
                disposeAdapter(this.adapter);
            }
            return 0;
        }
    }

    @Override
    public int scrollHorizontallyBy(int i, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollHorizontallyBy(i, recycler, state);
        } catch (IndexOutOfBoundsException unused) {
            // A null-pointer error is not caught here, unlike in vertical scrolling.
            return 0;
        }
    }

    @Override
    public View onFocusSearchFailed(View view, int i, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.onFocusSearchFailed(view, i, recycler, state);
        } catch (IndexOutOfBoundsException unused) {
            // Null is the result that means no view could take focus.
            return null;
        }
    }

    // refreshes the whole adapter as a task after a failed layout pass
    public static void disposeAdapter(final RecyclerView.Adapter adapter) {
        // With a null adapter nothing is scheduled.
        if (adapter == null) {
            return;
        }
        // the refresh is handed to the UI thread executor instead of running inside the failing
        // pass, and any exception it throws is dropped
        Task.call(new Callable<Void>() {
            @Override
            public Void call() {
                try {
                    // Tells RecyclerView that every item may have changed, so the whole list is
                    // rebound and laid out again.
                    adapter.notifyDataSetChanged();
                    return null;
                } catch (Exception unused) {
                    return null;
                }
            }
        }, Task.UI_THREAD_EXECUTOR);
    }
}
