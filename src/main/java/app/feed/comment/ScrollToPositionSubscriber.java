/*
 * Handles scrollToPosition events by moving the feed list to an adapter position, with no offset
 * and no animation. onScrollPosition unwraps the Integer, returning on a null wrapper or null
 * content. It posts the scroll to the RecyclerView so the move runs on a later main-thread
 * message. scrollToPosition logs the request and does nothing while the list has no children.
 */
package app.feed.comment;

import com.bytedance.snail.feed.impl.ui.base.AbsFeedFragment;

import kotlin.Unit;

import store.AssemFragment;

import kotlin.jvm.functions.Function2;

import app.ext.ViewGroupExtKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.storage3.SnailLogger;

import assem.vm.EventWrapper;

final class ScrollToPositionSubscriber extends Lambda implements Function2 {
    final AbsFeedFragment.FeedListFragment<?, ?> fragment;

    @Override
    public Object invoke(Object o, Object o2) {
        onScrollPosition((AssemFragment) o, (EventWrapper<Integer>) o2);
        return Unit.INSTANCE;
    }

    public final void onScrollPosition(AssemFragment $this$selectSubscribe, EventWrapper<Integer> event) {
        Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
        if (event == null) {
            return;
        }
        Integer content = event.getContent();
        if (content == null) {
            return;
        }
        final AbsFeedFragment.FeedListFragment<?, ?> feedFragment = this.fragment;
        final int position = content.intValue();
        // The position is copied into a final local when the event arrives, so each event queues
        // its own post with its own value.
        feedFragment.getRecyclerView().post(() -> scrollToPosition(feedFragment, position));
    }

    private static final void scrollToPosition(AbsFeedFragment.FeedListFragment $this_registerScrollDelegate, int position) {
        Intrinsics.checkNotNullParameter($this_registerScrollDelegate, "$this_registerScrollDelegate");
        SnailLogger.instance.debugOptional("AbsFeedViewModel", false, new ScrollToPositionMessage(position));
        // Requests that arrive while the list is empty are dropped, not retried later.
        if ($this_registerScrollDelegate.getRecyclerView().getChildCount() != 0) {
            ViewGroupExtKt.getLinearLayoutManager($this_registerScrollDelegate.getRecyclerView()).scrollToPosition(position);
        }
    }

    ScrollToPositionSubscriber(AbsFeedFragment.FeedListFragment<?, ?> feedListFragment) {
        super(2);
        this.fragment = feedListFragment;
    }
}
