/*
 * Lays out a RecyclerView as a grid exactly like GridLayoutManager, except that an
 * IndexOutOfBoundsException thrown during a layout pass is caught and logged rather than
 * propagated. Both constructors pass straight through to the parent.
 */
package com.ss.android.ugc.aweme.emoji.sysemoji;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.common.utility.Logger;

public class WrapGridLayoutManager extends GridLayoutManager {
    public WrapGridLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    public WrapGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Only IndexOutOfBoundsException is caught; any other exception still reaches the
            // caller. When it is caught, the pass ends with whatever the parent managed to lay
            // out.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Log and skip this layout pass instead of crashing.
            Logger.e("probe", "meet a IndexOutOfBoundsException in RecyclerView");
        }
    }
}
