/*
 * Handles scrollToPositionWithOffset events by scrolling the feed list to a ScrollInfo's position
 * and offset. onScrollInfo unwraps the event, ignoring a null wrapper or null content, and posts
 * performScroll to the RecyclerView so it runs on a later main-thread message instead of inside
 * the callback. performScroll logs the request. It stops when the list has no children or when
 * FeedScrollDelegate reports the new comment already visible. Otherwise it picks a smooth scroll,
 * a smooth scroll centred on screen, or an immediate offset scroll.
 */
package app.feed.comment;

import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.snail.feed.impl.ui.base.AbsFeedFragment;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.TuplesKt;

import store.AssemFragment;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.storage3.ViewExtensionsKt;
import app.storage3.SnailLogger;
import app.ext.StringFormatter;
import app.ext.ViewExtKt;
import app.ext.ViewGroupExtKt;

import scroll.ScrollInfo;

import assem.vm.EventWrapper;

final class ScrollInfoSubscriber extends Lambda implements Function2 {
    final FeedScrollDelegate delegate;
    final AbsFeedFragment.FeedListFragment<?, ?> fragment;

    @Override
    public Object invoke(Object o, Object o2) {
        onScrollInfo((AssemFragment) o, (EventWrapper<ScrollInfo>) o2);
        return Unit.INSTANCE;
    }

    public final void onScrollInfo(AssemFragment $this$selectSubscribe, EventWrapper<ScrollInfo> event) {
        Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
        if (event == null) {
            return;
        }
        ScrollInfo content = event.getContent();
        if (content == null) {
            return;
        }
        final AbsFeedFragment.FeedListFragment<?, ?> feedFragment = this.fragment;
        final FeedScrollDelegate feedScrollDelegate = this.delegate;
        // The Pair only splits position and offset into final locals that the posted lambda
        // captures.
        Pair<Integer, Integer> endPosition = TuplesKt.to(content.getPosition(), content.getOffset());
        final int position = endPosition.getFirst().intValue();
        final int offset = endPosition.getSecond().intValue();
        feedFragment.getRecyclerView().post(() -> performScroll(feedFragment, feedScrollDelegate, content, position, offset));
    }

    private static final void performScroll(AbsFeedFragment.FeedListFragment $this_registerScrollDelegate, FeedScrollDelegate this$0, ScrollInfo $scrollInfo, int position, int offset) {
        Intrinsics.checkNotNullParameter($this_registerScrollDelegate, "$this_registerScrollDelegate");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($scrollInfo, "$scrollInfo");
        SnailLogger.instance.debugOptional("AbsFeedViewModel", false, new ScrollToPositionWithOffsetMessage(position, offset));
        // With no children nothing is laid out, so the request is dropped rather than retried. A
        // comment that is already visible drops it too.
        if ($this_registerScrollDelegate.getRecyclerView().getChildCount() == 0 || FeedScrollDelegate.isCommentVisibleFor(this$0, $this_registerScrollDelegate, $scrollInfo, position)) {
            return;
        }
        // isSmooth decides the path. Without it, duration and isScrollToCenter are ignored and the
        // layout manager jumps straight to the position with the given offset.
        if ($scrollInfo.isSmooth()) {
            if (!$scrollInfo.isScrollToCenter()) {
                ViewExtensionsKt.smoothScrollToPosition($this_registerScrollDelegate.getRecyclerView(), position, offset, $scrollInfo.getDuration());
                return;
            }
            // offset that brings the target item to the vertical middle of the screen
            int centerOffset = StringFormatter.getScreenHeight(App.INSTANCE.getContext()) / 2 - ViewExtKt.getScreenY($this_registerScrollDelegate.getRecyclerView());
            // Example: a screen height of 2000 and a list top at screen y 200 give 2000/2 - 200 =
            // 800, so the item's top lands at the middle of the screen. The ScrollInfo offset is
            // not used on this path.
            ViewExtensionsKt.smoothScrollToPosition($this_registerScrollDelegate.getRecyclerView(), position, centerOffset, $scrollInfo.getDuration());
            return;
        }
        ViewGroupExtKt.getLinearLayoutManager($this_registerScrollDelegate.getRecyclerView()).scrollToPositionWithOffset(position, offset);
    }

    ScrollInfoSubscriber(AbsFeedFragment.FeedListFragment<?, ?> feedListFragment, FeedScrollDelegate feedScrollDelegate) {
        super(2);
        this.fragment = feedListFragment;
        this.delegate = feedScrollDelegate;
    }
}
