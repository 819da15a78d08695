package com.ss.android.ugc.aweme.im.sdk.chat.ui.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.snail.ugc.impl.album.widget.WrapLinearLayoutManager;

import app.im.config.PageNavigationConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.RangesKt;

import im.settings.MentionStrategySettings;

/**
 * Chat list layout manager. It records the slowest layout pass, lets scrolling be switched off,
 * and tunes smooth scrolls.
 */
public class ChatLinearLayoutManager extends WrapLinearLayoutManager {

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final ChatLinearLayoutManager.Companion Companion = new ChatLinearLayoutManager.Companion(null);

    private final View hostView;
    private boolean scrollPending;
    private boolean scrollEnabled;
    private int targetPosition;
    private int lastPosition;
    private long layoutCost;

    public ChatLinearLayoutManager(View hostView) {
        super(hostView.getContext());
        Intrinsics.checkNotNullParameter(hostView, "view");
        this.hostView = hostView;
        // The chat's list runs oldest first, top down, and is laid out from its end (its newest message at the bottom).
        setStackFromEnd(true);
        this.scrollEnabled = true;
        // Starts at -1, before any target is set.
        this.targetPosition = -1;
        // Starts at -1 so the first measured pass always replaces it, since any elapsed time is at
        // least 0.
        this.layoutCost = -1L;
    }

    public final void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
    }

    public final void setScrollPending(boolean pending) {
        this.scrollPending = pending;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");

        // Wall-clock timing. For example, passes of 4, 12 and 7 ms leave layoutCost at 12.
        long time = System.currentTimeMillis();
        super.onLayoutChildren(recycler, state);
        // Keeps the longest layout pass seen so far.
        layoutCost = RangesKt.coerceAtLeast(System.currentTimeMillis() - time, layoutCost);
    }

    public final boolean getScrollPending() {
        return this.scrollPending;
    }

    public final void setTargetPosition(int position) {
        this.targetPosition = position;
    }

    public final int getTargetPosition() {
        return this.targetPosition;
    }

    public final void setLastPosition(int position) {
        this.lastPosition = position;
    }

    public final int getLastPosition() {
        return this.lastPosition;
    }

    @Override
    public boolean canScrollVertically() {
        // While setScrollEnabled(false) is in effect this is false, whatever the superclass
        // returns.
        return this.scrollEnabled && super.canScrollVertically();
    }

    /**
     * Collects holders for every position from getEndPosition() up to getStartPosition(), both
     * included. For example, start 5 and end 2 visits 2, 3, 4 and 5. Positions with no holder are
     * skipped. If end is greater than start, the list is empty.
     */
    public final List<RecyclerView.ViewHolder> collectVisibleChildren(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        int startPosition = getStartPosition();
        int endPosition = getEndPosition();
        List<RecyclerView.ViewHolder> visibleChildren = new ArrayList<>();
        if (endPosition <= startPosition) {
            for (; ; ++endPosition) {
                RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(endPosition);
                if (vh != null) {
                    visibleChildren.add(vh);
                }
                if (endPosition == startPosition) {
                    break;
                }
            }
        }
        return visibleChildren;
    }

    public final void scrollToBottom() {
        if (!getReverseLayout()) {
            // getItemCount() - 1 is clamped at 0, so a getItemCount() of 0 targets position 0 rather than -1.
            scrollToPositionWithOffset(getItemCount() - 1 >= 0 ? getItemCount() - 1 : 0, 0);
        } else {
            scrollToPositionWithOffset(0, 0);
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Context context = recyclerView.getContext();

        RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(context) {
            @Override
            protected int calculateTimeForScrolling(int dx) {
                MentionStrategySettings mention = MentionStrategySettings.INSTANCE;
                // Unless either setting is on, the distance used for the timing is capped at 3000.
                return !mention.isMentionEnabled() && !PageNavigationConfig.INSTANCE.isEnabled() ? super.calculateTimeForScrolling(dx >= 3000 ? 3000 : dx) : super.calculateTimeForScrolling(dx);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
                float speed;
                // A pending scroll runs once at a fixed speed, then the flag is cleared.
                if (ChatLinearLayoutManager.this.getScrollPending()) {
                    ChatLinearLayoutManager.this.setScrollPending(false);
                    // Fixed speed that depends only on screen density. For example, at densityDpi
                    // 480 it gives 50 / 480, about 0.104 per pixel.
                    speed = 50.0F / displayMetrics.densityDpi;
                } else {
                    speed = super.calculateSpeedPerPixel(displayMetrics);
                }
                return speed;
            }

            @Override
            protected int getVerticalSnapPreference() {
                return 1;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    public final void scrollToBottomSafely(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        boolean reverse = getReverseLayout();
        if (!reverse) {
            RecyclerView h = recyclerView;
            // Same clamp as scrollToBottom: the target is never below 0.
            smoothScrollToPosition(h, null, getItemCount() - 1 >= 0 ? getItemCount() - 1 : 0);
        } else if (PageNavigationConfig.INSTANCE.isEnabled()) {
            // Jump close to the bottom first, then smooth-scroll the rest after the jump is laid out.
            if (getEndPosition() > 20) {
                scrollToPosition(20);
            }
            RecyclerView recyclerView1 = recyclerView;
            // The smooth scroll is posted so it runs after the jump above has been laid out. The
            // posted task checks that the list still has a parent.
            recyclerView.post(() -> postScrollToBottom(recyclerView1, this));
        } else {
            RecyclerView h = recyclerView;
            smoothScrollToPosition(h, null, 0);
        }
    }

    /**
     * Scrolls only if the RecyclerView still has a parent when the post runs. A list detached
     * meanwhile is left alone.
     */
    private static final void postScrollToBottom(RecyclerView recyclerView, ChatLinearLayoutManager manager) {
        Intrinsics.checkNotNullParameter(recyclerView, "$recyclerView");
        Intrinsics.checkNotNullParameter(manager, "this$0");
        ViewParent parent = recyclerView.getParent();
        if (parent != null) {
            manager.smoothScrollToPosition(recyclerView, null, 0);
        }
    }

    public final int getStartPosition() {
        // Start and end swap findLastVisibleItemPosition() and findFirstVisibleItemPosition() depending on getReverseLayout(), so the two getters always return
        // opposite ends.
        return getReverseLayout() ? findLastVisibleItemPosition() : findFirstVisibleItemPosition();
    }

    public final int getEndPosition() {
        return getReverseLayout() ? findFirstVisibleItemPosition() : findLastVisibleItemPosition();
    }

    public final long getLayoutCost() {
        // Stays -1 until the first onLayoutChildren call completes.
        return this.layoutCost;
    }

    // How far the bottom of a tapped collapse row stood above the list's bottom (see setAnchorPosition).
    private int collapseOffset;

    /** Records, when a collapse row is tapped, how far its bottom stands above the list's bottom. */
    public final void setCollapseOffset(int offset) {
        this.collapseOffset = offset;
    }

    /**
     * After a collapse group opens or closes, brings the row at position back to where it was: its
     * bottom again collapseOffset above the list's bottom (nothing for a negative position).
     */
    public final void setAnchorPosition(int position) {
        if (position < 0) return;
        View row = findViewByPosition(position);
        int rowHeight = row == null ? 0 : row.getHeight();
        scrollToPositionWithOffset(position, Math.max(0, getHeight() - collapseOffset - rowHeight));
    }
}
