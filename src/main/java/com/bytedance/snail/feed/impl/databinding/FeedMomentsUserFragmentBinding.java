/*
 * Gives the single-user moments page typed access to its nav bar, refresh layout, list, status
 * container and like layer, looked up once from the inflated root. Both inflate overloads end in
 * bind, which checks the views in order and throws naming the first one it cannot find.
 */
package com.bytedance.snail.feed.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.ies.powerlist.PowerList2;
import com.bytedance.snail.R;
import com.bytedance.snail.common.base.widget.SuxNavBar;
import com.bytedance.snail.feed.impl.widget.digg.DiggLayout;
import com.bytedance.tux.status.refresh.TuxRefreshLayout;

/**
 * View binding of one user's moments page (layout feed_moments_user_fragment): the nav bar, the
 * feed list in its refresh layout, the status container and the like animation layer.
 */
public final class FeedMomentsUserFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final SuxNavBar navBar;
    public final TuxRefreshLayout feedRefreshLyt;
    public final PowerList2 feedList;
    public final FrameLayout feedStatusContainer;
    public final DiggLayout diggLayout;

    private FeedMomentsUserFragmentBinding(ConstraintLayout rootView, SuxNavBar navBar, TuxRefreshLayout feedRefreshLyt, PowerList2 feedList,
            FrameLayout feedStatusContainer, DiggLayout diggLayout) {
        this.rootView = rootView;
        this.navBar = navBar;
        this.feedRefreshLyt = feedRefreshLyt;
        this.feedList = feedList;
        this.feedStatusContainer = feedStatusContainer;
        this.diggLayout = diggLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FeedMomentsUserFragmentBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static FeedMomentsUserFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feed_moments_user_fragment, parent, false);
        // Inflation never attaches, so the root is added here only when asked; parent must then be
        // non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FeedMomentsUserFragmentBinding bind(View rootView) {
        // Each id is stored before its lookup so the error below names the missing view; for
        // example, a layout lacking feedList throws with R.id.feedList's name.
        int id = R.id.navBar;
        SuxNavBar navBar = rootView.findViewById(id);
        if (navBar != null) {
            id = R.id.feedRefreshLyt;
            TuxRefreshLayout refresh = rootView.findViewById(id);
            if (refresh != null) {
                id = R.id.feedList;
                PowerList2 list = rootView.findViewById(id);
                if (list != null) {
                    id = R.id.feedStatusContainer;
                    FrameLayout status = rootView.findViewById(id);
                    if (status != null) {
                        id = R.id.diggLayout;
                        DiggLayout digg = rootView.findViewById(id);
                        if (digg != null) {
                            // The root must itself be a ConstraintLayout; the cast happens only
                            // after all five views are found.
                            return new FeedMomentsUserFragmentBinding((ConstraintLayout) rootView, navBar, refresh, list, status, digg);
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup, while id still holds that lookup's value.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
