package helper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.feed2.FeedItem;
import com.bytedance.snail.feed.impl.ui.base.AbsFeedFragment;

/**
 * Spacing of the feed list: each feed row after the first gets a gap above it, so a feed and
 * its comment rows read as one block.
 */
public final class FeedDecorHelper {
    private static final float FEED_GAP_DP = 12f;

    public void decorate(AbsFeedFragment.FeedListFragment<?, ?> fragment, View view) {
        final AbsFeedFragment.FeedListFragment<?, ?> page = fragment;
        RecyclerView list = fragment.getRecyclerView();
        final int gap = Math.round(FEED_GAP_DP * view.getResources().getDisplayMetrics().density);
        list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(child);
                if (position > 0 && page.getViewModel().itemAt(position) instanceof FeedItem) {
                    outRect.top = gap;
                }
            }
        });
    }
}
