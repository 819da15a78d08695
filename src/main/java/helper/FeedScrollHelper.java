/*
 * Builds one scroll listener per helper the first time one is asked for. The listener reports to
 * the feed view model only when the list switches between idle and moving.
 */
package helper;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.snail.feed.impl.ui.base.AbsFeedFragment;

/**
 * The feed page's scroll listener: tells the view model when the user starts and stops
 * scrolling the list (reportListScroll), once per drag.
 */
public final class FeedScrollHelper {
    private AbsFeedFragment<?, ?> fragment;
    private RecyclerView.OnScrollListener listener;

    public void attach(AbsFeedFragment<?, ?> fragment) {
        this.fragment = fragment;
    }

    public RecyclerView.OnScrollListener getListener(AbsFeedFragment<?, ?> owner) {
        if (listener == null) {
            // The target is fixed at the first call, and later owners are ignored. With a null
            // owner the fragment from attach is used, so attach must be called first.
            final AbsFeedFragment<?, ?> target = owner != null ? owner : fragment;
            listener = new RecyclerView.OnScrollListener() {
                private boolean scrolling;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // Dragging and settling both count as moving. A fling, which is a drag and
                    // then a settle, reports true once, then false once when the list is idle.
                    boolean nowScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                    if (nowScrolling != scrolling && target != null) {
                        scrolling = nowScrolling;
                        ((com.bytedance.snail.feed.impl.ui.base.AbsFeedViewModel) target.getViewModel()).reportListScroll(nowScrolling);
                    }
                }
            };
        }
        return listener;
    }
}
