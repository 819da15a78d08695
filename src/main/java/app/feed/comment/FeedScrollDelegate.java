/*
 * Wires a feed fragment's view-model scroll events to its RecyclerView. bindScrollDelegate records
 * an id from the host fragment's hash code and subscribes three handlers on the main scheduler:
 * ScrollToPositionSubscriber for plain scrolls, a local subscriber for the smoothScrollToTop
 * event, and ScrollInfoSubscriber for offset scrolls. The smoothScrollToTop handler does not
 * scroll. It sets the view model's load state to ONLY_RESET and reattaches the host's scroll
 * listener. isCommentVisibleFor and onResetFeed are static bridges that let the subscribers reach
 * the private helpers.
 */
package app.feed.comment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.snail.feed.impl.ui.base.AbsFeedFragment;
import com.bytedance.snail.feed.impl.ui.base.AbsFeedViewModel;

import subscribe.SubscribeScheduler;
import app.subscribe.ViewModelSubscriber;
import app.albedor.PageStateStrategy;

import kotlin.Unit;

import store.AssemFragment;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import scroll.CommentActionType;
import scroll.ScrollInfo;

import assem.vm.EventWrapper;

public final class FeedScrollDelegate {
    private String fragmentId = "";

    public void bindScrollDelegate(AbsFeedFragment.FeedListFragment<?, ?> feedFragment, View view) {
        Intrinsics.checkNotNullParameter(feedFragment, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        Fragment hostFragment = LogicAssemExtKt.getFragment(feedFragment);
        // A missing host gives "0", so every instance without a host gets the same id.
        fragmentId = String.valueOf(hostFragment != null ? hostFragment.hashCode() : 0);
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(feedFragment, feedFragment.getViewModel(), ScrollToPositionProperty.INSTANCE, SubscribeScheduler.getMain(), null, new ScrollToPositionSubscriber(feedFragment), 4, null);
        // Handles smoothScrollToTop. A null wrapper or null content is ignored, and any non-null
        // Boolean, true or false alike, triggers the reset, because the unboxed value is not
        // tested.
        final class SmoothScrollToTopSubscriber extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o2) {
                onCommentChanged((AssemFragment) o, (EventWrapper<Boolean>) o2);
                return Unit.INSTANCE;
            }

            public final void onCommentChanged(AssemFragment $this$selectSubscribe, EventWrapper<Boolean> event) {
                Intrinsics.checkNotNullParameter($this$selectSubscribe, "$this$selectSubscribe");
                if (event == null) {
                    return;
                }
                Boolean content = event.getContent();
                if (content == null) {
                    return;
                }
                content.booleanValue();
                onResetFeed(FeedScrollDelegate.this, feedFragment);
            }

            SmoothScrollToTopSubscriber() {
                super(2);
            }
        }
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(feedFragment, feedFragment.getViewModel(), SmoothScrollToTopProperty.INSTANCE, SubscribeScheduler.getMain(), null, new SmoothScrollToTopSubscriber(), 4, null);
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(feedFragment, feedFragment.getViewModel(), ScrollToPositionWithOffsetProperty.INSTANCE, SubscribeScheduler.getMain(), null, new ScrollInfoSubscriber(feedFragment, this), 4, null);
    }

    /**
     * Sets the load state to ONLY_RESET first. Then, only when the host is an AbsFeedFragment, it
     * hands the list fragment the scroll listener that the host builds for itself. With any other
     * host, or none, only the load state changes.
     */
    private final void resetFeedState(AbsFeedFragment.FeedListFragment<?, ?> $this$resetFeedState) {
        ((AbsFeedViewModel) $this$resetFeedState.getViewModel()).setLoadState(PageStateStrategy.ONLY_RESET);
        Fragment hostFragment = LogicAssemExtKt.getFragment($this$resetFeedState);
        AbsFeedFragment absFeedFragment = hostFragment instanceof AbsFeedFragment ? (AbsFeedFragment) hostFragment : null;
        if (absFeedFragment != null) {
            $this$resetFeedState.setScrollListener(absFeedFragment.getScrollListener(absFeedFragment));
        }
    }

    // True when, after adding a comment, the item below the target already starts inside the visible list.
    private final boolean isCommentVisible(AbsFeedFragment.FeedListFragment<?, ?> $this$isCommentVisible, ScrollInfo scrollInfo, int position) {
        // Only a non-centred ADD_COMMENT action can skip the scroll; any other action type, or a
        // centred scroll, returns false.
        if (scrollInfo.getActionType() == CommentActionType.ADD_COMMENT && !scrollInfo.isScrollToCenter()) {
            // Example: the target is at 5 and the list is 1000px tall. If the holder at 6 has top
            // 700, then 700 < 1000 and the scroll is skipped. An unbound holder gives MAX_VALUE,
            // so the result is false.
            RecyclerView.ViewHolder holder = $this$isCommentVisible.getRecyclerView().findViewHolderForAdapterPosition(position + 1);
            View view = holder == null ? null : holder.itemView;
            Integer num = view == null ? null : Integer.valueOf(view.getTop());
            if ((num != null ? num.intValue() : Integer.MAX_VALUE) < $this$isCommentVisible.getRecyclerView().getHeight()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Static bridges: ScrollInfoSubscriber calls isCommentVisibleFor and the local subscriber
     * calls onResetFeed, because both helpers are private.
     */
    public static final boolean isCommentVisibleFor(FeedScrollDelegate $this, AbsFeedFragment.FeedListFragment feedFragment, ScrollInfo scrollInfo, int i) {
        return $this.isCommentVisible(feedFragment, scrollInfo, i);
    }

    public static final void onResetFeed(FeedScrollDelegate $this, AbsFeedFragment.FeedListFragment feedFragment) {
        $this.resetFeedState(feedFragment);
    }
}
