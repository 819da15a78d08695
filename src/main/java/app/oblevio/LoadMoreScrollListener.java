/*
 * Reports when a list reaches its end: on each scroll it finds the last fully visible item and, if
 * the list cannot scroll further forward, passes that position to the callback, possibly on
 * several scrolls in a row.
 */
package app.oblevio;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.ies.powerlist.PowerAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    private final RecyclerView powerList;
    private final Function1<Integer, Unit> onGetLastItemPosition;

    public LoadMoreScrollListener(RecyclerView powerList, Function1<? super Integer, Unit> onGetLastItemPosition) {
        Intrinsics.checkNotNullParameter(powerList, "powerList");
        Intrinsics.checkNotNullParameter(onGetLastItemPosition, "onGetLastItemPosition");
        this.powerList = powerList;
        this.onGetLastItemPosition = (Function1<Integer, Unit>) onGetLastItemPosition;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        // Uses the list given at construction, not the recyclerView argument; with no layout
        // manager nothing is reported.
        RecyclerView.LayoutManager layoutManager = this.powerList.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        Number lastCompletelyVisibleItemPosition = PowerAdapter.Companion.findLastCompletelyVisibleItemPosition(layoutManager);
        // A negative position is treated as none and ends the check.
        if (!(lastCompletelyVisibleItemPosition.intValue() >= 0)) {
            lastCompletelyVisibleItemPosition = null;
        }
        if (lastCompletelyVisibleItemPosition == null) {
            return;
        }

        // Direction 1 means down or right, so a vertical list at its bottom makes onLastVertical
        // true; a manager that scrolls both ways triggers on either edge.
        boolean onLastVertical = layoutManager.canScrollVertically() &&
                !this.powerList.canScrollVertically(1);
        boolean onLastHorizontal = layoutManager.canScrollHorizontally() &&
                !this.powerList.canScrollHorizontally(1);
        boolean hasReachedBottom = onLastVertical || onLastHorizontal;

        if (hasReachedBottom) {
            this.onGetLastItemPosition.invoke(lastCompletelyVisibleItemPosition.intValue());
        }
    }
}
