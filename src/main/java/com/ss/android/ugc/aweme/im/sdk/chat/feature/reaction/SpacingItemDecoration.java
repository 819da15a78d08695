/*
 * Pads RecyclerView items horizontally by 4dp, converted to pixels and rounded. The item at
 * adapter position spanCount - 1 gets the gap on both sides. Every other item gets it only on the
 * right when includeEdge is set, and only on the left otherwise.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.reaction;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.DimensionUtils;

import kotlin.math.MathKt;

final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Used only to find the single adapter position spanCount - 1; items are not sorted into
     * columns.
     */
    private final int spanCount;
    private final boolean includeEdge;
    private final int spacing;

    public SpacingItemDecoration(int spanCount, boolean includeEdge) {
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;

        // 4dp between items
        this.spacing = MathKt.roundToInt(DimensionUtils.dpToPx(4));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The item at position spanCount - 1 gets the spacing on both sides
        if (includeEdge) {
            if (parent.getChildAdapterPosition(view) == spanCount - 1) {
                outRect.left = outRect.right = spacing;
            } else {
                // Only left and right are written, so top and bottom keep whatever outRect already
                // holds.
                outRect.right = spacing;
            }

        } else {
            if (parent.getChildAdapterPosition(view) == spanCount - 1) {
                outRect.right = outRect.left = spacing;
            } else {
                outRect.left = spacing;
            }
        }
    }
}
