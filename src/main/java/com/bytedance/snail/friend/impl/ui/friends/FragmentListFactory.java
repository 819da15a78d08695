/*
 * Creates the page list for the friends pager: a new YourFriendsFragment at index 0 and a new
 * AddFriendsFragment at index 1, built once through a lazy in FriendsFragment.
 */
package com.bytedance.snail.friend.impl.ui.friends;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.snail.friend.impl.ui.addfriend.AddFriendsFragment;
import com.bytedance.snail.friend.impl.ui.yourfriend.YourFriendsFragment;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class FragmentListFactory extends Lambda<List<? extends LifecycleOwner>>
implements Function0<List<? extends LifecycleOwner>> {
    public static final FragmentListFactory INSTANCE = new FragmentListFactory();

    FragmentListFactory() {
        super(0);
    }

    @Override
    public final List<LifecycleOwner> invoke() {
        // Order matters: FriendsFragment puts the friend count on tab 0 and switches to index 1
        // for the add-friends page.
        return CollectionsKt.listOf(new LifecycleOwner[]{new YourFriendsFragment(), new AddFriendsFragment()});
    }
}
