/*
 * Prepares a feed fragment's RecyclerView and keeps its bottom padding in step with the view
 * model. setupList installs the layout manager and records the list's starting bottom padding. It
 * then subscribes ListBottomPaddingSubscriber to the changeListBottomPadding field on the main
 * scheduler, and that subscriber reads the recorded value back through getBottomPadding when it
 * restores the padding. onListEvent forwards comment input visibility events, with position,
 * trigger data and visibility, to the view model. setupList must run before padding events arrive,
 * or the restore value is still 0.
 */
package app.feed.comment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.snail.common.base.widget.layoutmanager.CustomLinearLayoutManager;
import com.bytedance.snail.feed.impl.ui.base.AbsFeedFragment;
import com.bytedance.snail.feed.impl.ui.base.AbsFeedViewModel;

import kotlin.jvm.internal.Intrinsics;

import subscribe.SubscribeScheduler;
import app.subscribe.ViewModelSubscriber;

import interact.CommentInputViewEvent;

public final class FeedListController {
    /**
     * Bottom padding the list had when setupList ran, kept as the value to return to; 0 until
     * then.
     */
    private int bottomPadding;

    public void setupList(AbsFeedFragment.FeedListFragment<?, ?> feedFragment, View view) {
        Intrinsics.checkNotNullParameter(feedFragment, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        RecyclerView recyclerView = feedFragment.getRecyclerView();
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        // Read after the layout manager is set and before subscribing, so the first padding event
        // already has the starting value to restore.
        bottomPadding = feedFragment.getRecyclerView().getPaddingBottom();
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(feedFragment, feedFragment.getViewModel(), ChangeListBottomPaddingProperty.INSTANCE, SubscribeScheduler.getMain(), null, new ListBottomPaddingSubscriber(feedFragment, this), 4, null);
    }

    public void onListEvent(AbsFeedFragment.FeedListFragment<?, ?> feedFragment, CommentInputViewEvent event) {
        Intrinsics.checkNotNullParameter(feedFragment, "<this>");
        Intrinsics.checkNotNullParameter(event, "event");
        ((AbsFeedViewModel) feedFragment.getViewModel()).handleCommentVisibility(feedFragment.getRecyclerView(), event.getPosition(), event.getTriggerData(), event.getIsVisible());
    }

    /**
     * Static accessor so ListBottomPaddingSubscriber can read the private field.
     */
    public static final int getBottomPadding(FeedListController $this_with) {
        return $this_with.bottomPadding;
    }
}
