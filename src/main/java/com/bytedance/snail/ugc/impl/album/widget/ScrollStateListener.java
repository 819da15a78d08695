/*
 * Scroll listener that FastScrollRecyclerView's constructor adds for the view's whole life; it
 * checks the RecyclerView argument is non-null and otherwise leaves handling to the base class.
 */
package com.bytedance.snail.ugc.impl.album.widget;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    ScrollStateListener() {}

    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
    }
}
