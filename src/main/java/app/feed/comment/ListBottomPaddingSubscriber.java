/*
 * Applies changeListBottomPadding events from the feed view model to the list's bottom padding.
 * Each event's Integer is read from its wrapper, and a null wrapper or null content does nothing.
 * Two reserved values return to the padding that FeedListController recorded in setupList, and any
 * other value is set directly as the new bottom padding.
 */
package app.feed.comment;

import com.bytedance.snail.feed.impl.ui.base.AbsFeedFragment;

import kotlin.Unit;

import store.AssemFragment;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listhost.RecyclerViewHost;

import app.storage3.ViewExtensionsKt;

import assem.vm.EventWrapper;

final class ListBottomPaddingSubscriber extends Lambda implements Function2 {
    final FeedListController controller;
    final AbsFeedFragment.FeedListFragment<?, ?> fragment;

    @Override
    public Object invoke(Object o, Object o2) {
        onBottomPaddingChanged((AssemFragment) o, (EventWrapper<Integer>) o2);
        return Unit.INSTANCE;
    }

    /**
     * The receiver fragment is only null-checked. The list and the controller both come from the
     * fields set in the constructor.
     */
    public final void onBottomPaddingChanged(AssemFragment $this$selectSubscribe, EventWrapper<Integer> event) {
        Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
        if (event == null) {
            return;
        }
        Integer content = event.getContent();
        if (content == null) {
            return;
        }
        RecyclerViewHost feedFragment = this.fragment;
        FeedListController feedListController = this.controller;
        int padding = content.intValue();
        // -2 restores the original bottom padding at once, -1 animates back to it
        switch (padding) {
            case -2:
                // Restores the value recorded by setupList at once, with no animation.
                ViewExtensionsKt.setRelativePadding(feedFragment.getRecyclerView(), null, null, null, FeedListController.getBottomPadding(feedListController));
                break;
            // Any other value, including 0 or other negatives, becomes the literal bottom padding.
            // For example, 120 sets the bottom to 120, and null is passed for the other three
            // sides.
            default:
                ViewExtensionsKt.setRelativePadding(feedFragment.getRecyclerView(), null, null, null, padding);
                break;
            case -1:
                // Animates from the current padding toward the recorded value, so repeated -1
                // events all target the same starting padding.
                ViewExtensionsKt.animateBottomPadding(feedFragment.getRecyclerView(), FeedListController.getBottomPadding(feedListController), null);
                break;
        }
    }

    ListBottomPaddingSubscriber(AbsFeedFragment.FeedListFragment<?, ?> feedListFragment, FeedListController feedListController) {
        super(2);
        this.fragment = feedListFragment;
        this.controller = feedListController;
    }
}
