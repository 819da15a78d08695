/*
 * Sets the horizontal gaps around sticker cells, converting dp values to rounded pixels.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.brameno.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.DimensionUtils;

import kotlin.math.MathKt;

public final class StickerItemDecoration extends RecyclerView.ItemDecoration {
    StickerItemDecoration() {
    }

    // First item gets a wide left margin, last item a wide right margin, others a small gap.
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // The branches are checked in order, so with a single item, position 0 matches the first
        // branch and that item gets only the 16dp left margin, with no right margin.
        if (recyclerView.getChildAdapterPosition(view) == 0) {
            rect.left = MathKt.roundToInt(DimensionUtils.dpToPx(16));
        } else if (recyclerView.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            rect.left = MathKt.roundToInt(DimensionUtils.dpToPx(8));
            rect.right = MathKt.roundToInt(DimensionUtils.dpToPx(16));
        } else {
            rect.left = MathKt.roundToInt(DimensionUtils.dpToPx(8));
        }
    }
}
