/*
 * Binds the onboarding add-friends page's nav bar and its two containers from an inflated root.
 * bind first checks every required id in a fixed order and throws for the first one missing. Only
 * then does it look each view up again and build the binding, with the root cast to LinearLayout.
 */
package com.bytedance.snail.friend.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.snail.R;

import navbar.ItemNavBar;

/**
 * View binding of res/layout/friend_onboarding_add_friends_fragment.xml, the onboarding's add-friends page: the
 * nav bar (back icon, end button), the list content and the bottom area.
 */
public final class FriendOnboardingAddFriendsFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ItemNavBar navBar;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final FrameLayout bottomContainer;

    private FriendOnboardingAddFriendsFragmentBinding(@NonNull LinearLayout rootView, @NonNull ItemNavBar navBar,
            @NonNull FrameLayout contentContainer, @NonNull FrameLayout bottomContainer) {
        this.rootView = rootView;
        this.navBar = navBar;
        this.contentContainer = contentContainer;
        this.bottomContainer = bottomContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FriendOnboardingAddFriendsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the root takes layout params from parent; it is added below only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.friend_onboarding_add_friends_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FriendOnboardingAddFriendsFragmentBinding bind(@NonNull View rootView) {
        // The order decides which view the error names when several are missing: navBar first,
        // then contentContainer, then bottomContainer.
        int[] ids = {R.id.navBar, R.id.contentContainer, R.id.bottomContainer};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        // Each view is looked up a second time after the checks. The findViewById type is inferred
        // from the constructor parameter, so a view of the wrong class fails here with
        // ClassCastException.
        return new FriendOnboardingAddFriendsFragmentBinding((LinearLayout) rootView, rootView.findViewById(R.id.navBar),
                rootView.findViewById(R.id.contentContainer), rootView.findViewById(R.id.bottomContainer));
    }
}
