/*
 * Resolves the moments tab's views from an inflated root and holds them as final fields for the
 * fragment. inflate never attaches during inflation; when asked, it adds the root to the parent
 * itself, then hands the root to bind. bind looks the views up in a fixed order, stops at the
 * first one absent and throws with that view's resource name. The content view is wrapped in its
 * own FeedCellHeaderBinding.
 */
package com.bytedance.snail.feed.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.ies.powerlist.PowerList2;
import com.bytedance.snail.R;
import com.bytedance.snail.avatar.SnailAvatarView;
import com.bytedance.snail.feed.impl.ui.common.FeedRefreshLayout;
import com.bytedance.snail.feed.impl.widget.digg.DiggLayout;

import feed.binding.FeedCellHeaderBinding;

/**
 * View binding of the moments tab (layout feed_moments_tab_fragment): the top bar with the user's
 * avatar, the feed list in its refresh layout, the status container, the empty-feed content and the
 * like animation layer.
 */
public final class FeedMomentsTabFragmentBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot as the ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final LinearLayout feedTabTopBar;
    public final SnailAvatarView feedTabAvatar;
    public final FeedCellHeaderBinding feedTabContent;
    public final FeedRefreshLayout feedTabRefreshLyt;
    public final PowerList2 feedTabList;
    public final FrameLayout feedTabStatusContainer;
    public final DiggLayout diggLayout;

    private FeedMomentsTabFragmentBinding(ConstraintLayout rootView, LinearLayout feedTabTopBar, SnailAvatarView feedTabAvatar,
            FeedCellHeaderBinding feedTabContent, FeedRefreshLayout feedTabRefreshLyt, PowerList2 feedTabList,
            FrameLayout feedTabStatusContainer, DiggLayout diggLayout) {
        this.rootView = rootView;
        this.feedTabTopBar = feedTabTopBar;
        this.feedTabAvatar = feedTabAvatar;
        this.feedTabContent = feedTabContent;
        this.feedTabRefreshLyt = feedTabRefreshLyt;
        this.feedTabList = feedTabList;
        this.feedTabStatusContainer = feedTabStatusContainer;
        this.diggLayout = diggLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FeedMomentsTabFragmentBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static FeedMomentsTabFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feed_moments_tab_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FeedMomentsTabFragmentBinding bind(View rootView) {
        // id is updated before each lookup so the thrown message names whichever view is missing;
        // for example, if feedTabList is absent, id holds R.id.feedTabList when control falls
        // through to the throw.
        int id = R.id.feedTabTopBar;
        LinearLayout topBar = rootView.findViewById(id);
        if (topBar != null) {
            id = R.id.feedTabAvatar;
            SnailAvatarView avatar = rootView.findViewById(id);
            if (avatar != null) {
                id = R.id.feedTabContent;
                View content = rootView.findViewById(id);
                if (content != null) {
                    // The included content gets its own binding, built before the remaining views
                    // are checked.
                    FeedCellHeaderBinding contentBinding = FeedCellHeaderBinding.bind(content);
                    id = R.id.feedTabRefreshLyt;
                    FeedRefreshLayout refresh = rootView.findViewById(id);
                    if (refresh != null) {
                        id = R.id.feedTabList;
                        PowerList2 list = rootView.findViewById(id);
                        if (list != null) {
                            id = R.id.feedTabStatusContainer;
                            FrameLayout status = rootView.findViewById(id);
                            if (status != null) {
                                id = R.id.diggLayout;
                                DiggLayout digg = rootView.findViewById(id);
                                if (digg != null) {
                                    // The root is cast only once all views are found; a root that
                                    // is not a ConstraintLayout throws ClassCastException instead
                                    // of the NullPointerException below.
                                    return new FeedMomentsTabFragmentBinding((ConstraintLayout) rootView, topBar, avatar, contentBinding,
                                            refresh, list, status, digg);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the id it left
        // behind into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
