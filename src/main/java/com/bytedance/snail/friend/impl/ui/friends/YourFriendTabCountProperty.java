/*
 * Property reference to State.yourFriendTabCount, read through its getter; FriendsFragment
 * subscribes to it so the first tab title follows count changes.
 */
package com.bytedance.snail.friend.impl.ui.friends;

import kotlin.jvm.internal.PropertyReference1Impl;

final class YourFriendTabCountProperty extends PropertyReference1Impl {
    public static final YourFriendTabCountProperty INSTANCE = new YourFriendTabCountProperty();

    YourFriendTabCountProperty() {
        super(FriendsFragment.State.class, "yourFriendTabCount", "getYourFriendTabCount()Ljava/lang/Integer;", 0);
    }

    @Override
    public Object get(Object object) {
        return ((FriendsFragment.State)object).getYourFriendTabCount();
    }
}
