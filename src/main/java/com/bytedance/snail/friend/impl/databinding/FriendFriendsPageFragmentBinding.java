/*
 * Gives the friends page typed access to its tab bar and view pager, found once in the inflated
 * root. inflate inflates detached, attaches by hand when asked and passes the root to bind. bind
 * requires both views and a LinearLayout root.
 */
package com.bytedance.snail.friend.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.snail.R;
import com.bytedance.tux.tab.TuxTabBar;

/** View binding of layout friend_friends_page_fragment: the friends page's tab bar and pager. */
public final class FriendFriendsPageFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TuxTabBar friendPageTabBar;

    public final ViewPager friendPageViewPager;

    private FriendFriendsPageFragmentBinding(LinearLayout rootView, TuxTabBar friendPageTabBar, ViewPager friendPageViewPager) {
        this.rootView = rootView;
        this.friendPageTabBar = friendPageTabBar;
        this.friendPageViewPager = friendPageViewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FriendFriendsPageFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToParent false lets the root take layout params from
        // parent without being added; addView below adds it when asked.
        View root = inflater.inflate(R.layout.friend_friends_page_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static FriendFriendsPageFragmentBinding bind(View rootView) {
        // id holds the current lookup, so the exception names the absent view, checking the tab
        // bar first and then the pager.
        int id = R.id.friendPageTabBar;
        TuxTabBar tabBar = rootView.findViewById(id);
        if (tabBar != null) {
            id = R.id.friendPageViewPager;
            ViewPager pager = rootView.findViewById(id);
            if (pager != null) {
                // The cast comes last: a root that is not a LinearLayout throws
                // ClassCastException, not the NullPointerException below.
                return new FriendFriendsPageFragmentBinding((LinearLayout) rootView, tabBar, pager);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
