/*
 * State update used by VM.setYourFriendTabCount: it replaces yourFriendTabCount with the captured
 * count and, via mask 2, keeps addFriendTabCount, e.g. State(5, 3) with count 7 becomes State(7,
 * 3).
 */
package com.bytedance.snail.friend.impl.ui.friends;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetYourFriendTabCount extends Lambda<FriendsFragment.State>
implements Function1<FriendsFragment.State, FriendsFragment.State> {
    final Integer count;

    SetYourFriendTabCount(Integer n) {
        super(1);
        this.count = n;
    }

    @Override
    public final FriendsFragment.State invoke(FriendsFragment.State state) {
        Intrinsics.checkNotNullParameter(state, "$this$setState");
        return FriendsFragment.State.copyDefault(state, this.count, null, 2, null);
    }
}
