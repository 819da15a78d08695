/*
 * Binds the empty-feed header layout. inflate builds the view tree without attaching it, adds it
 * to the parent only when asked, and hands the root to bind. bind looks up the two required child
 * views and wraps them together with the root. The root is itself the refresh layout. A missing
 * child stops binding with an exception that names the absent view.
 */
package feed.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.R;
import com.bytedance.tux.status.refresh.TuxRefreshLayout;

/**
 * View binding of the moments tab's empty-feed content (layout feed_cell_header): its own pull to
 * refresh, and the friend lists (feedEmptyList) in a container shown while the feed is empty.
 */
public final class FeedCellHeaderBinding implements ViewBinding {
    private final TuxRefreshLayout rootView;
    public final TuxRefreshLayout refreshLayout;
    public final FrameLayout emptyContainer;
    public final PowerList feedEmptyList;

    private FeedCellHeaderBinding(TuxRefreshLayout rootView, FrameLayout emptyContainer, PowerList feedEmptyList) {
        this.rootView = rootView;
        // The layout's root is the refresh layout, so refreshLayout and getRoot give the same
        // view.
        this.refreshLayout = rootView;
        this.emptyContainer = emptyContainer;
        this.feedEmptyList = feedEmptyList;
    }

    @Override
    public TuxRefreshLayout getRoot() {
        return rootView;
    }

    public static FeedCellHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the inflated root rather than the parent,
        // which bind needs for its cast; the view is added to the parent by hand afterwards.
        View root = inflater.inflate(R.layout.feed_cell_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FeedCellHeaderBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception below names the first child
        // that is missing: emptyContainer if it is absent, otherwise feedEmptyList.
        int id = R.id.emptyContainer;
        FrameLayout emptyContainer = rootView.findViewById(id);
        if (emptyContainer != null) {
            id = R.id.feedEmptyList;
            PowerList feedEmptyList = rootView.findViewById(id);
            if (feedEmptyList != null) {
                // The cast requires the layout's root to be a TuxRefreshLayout; any other root
                // throws ClassCastException.
                return new FeedCellHeaderBinding((TuxRefreshLayout) rootView, emptyContainer, feedEmptyList);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
