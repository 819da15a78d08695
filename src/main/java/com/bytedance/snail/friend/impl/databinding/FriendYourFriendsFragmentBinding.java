/*
 * Inflates layout friend_your_friends_fragment and looks up its status container and friends list
 * once, keeping them in final fields. Both inflate overloads end in bind, which can also wrap a
 * view inflated elsewhere. A binding is only built when both views are found.
 */
package com.bytedance.snail.friend.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.bytedance.ies.powerlist.PowerList2;
import com.bytedance.snail.R;

/** View binding of layout friend_your_friends_fragment: the friends list and the status (empty/error) container over it. */
public final class FriendYourFriendsFragmentBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout statusContainer;

    public final PowerList2 yourFriendPowerList;

    private FriendYourFriendsFragmentBinding(FrameLayout rootView, FrameLayout statusContainer, PowerList2 yourFriendPowerList) {
        this.rootView = rootView;
        this.statusContainer = statusContainer;
        this.yourFriendPowerList = yourFriendPowerList;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FriendYourFriendsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FriendYourFriendsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new root rather than the parent, which is the
        // view bind needs, while the parent still supplies layout params. With attachToParent
        // true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.friend_your_friends_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static FriendYourFriendsFragmentBinding bind(View rootView) {
        // id always holds the id just looked up, so a failed lookup puts that view's name in the
        // message. For example, if statusContainer is found but yourFriendPowerList is missing, id
        // is left at R.id.yourFriendPowerList.
        int id = R.id.statusContainer;
        FrameLayout statusContainer = rootView.findViewById(id);
        if (statusContainer != null) {
            id = R.id.yourFriendPowerList;
            PowerList2 list = rootView.findViewById(id);
            if (list != null) {
                // The cast throws ClassCastException if the root is not a FrameLayout.
                return new FriendYourFriendsFragmentBinding((FrameLayout) rootView, statusContainer, list);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
