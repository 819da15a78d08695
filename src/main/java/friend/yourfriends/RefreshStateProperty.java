/*
 * Property reference to refreshState of YourFriendsFragment.State; YourFriendsPage passes it when
 * subscribing, and get casts the state object and returns its getRefreshState value.
 */
package friend.yourfriends;

import com.bytedance.snail.friend.impl.ui.yourfriend.YourFriendsFragment;

import kotlin.jvm.internal.PropertyReference1Impl;

final class RefreshStateProperty extends PropertyReference1Impl {
    public static final RefreshStateProperty INSTANCE = new RefreshStateProperty();

    RefreshStateProperty() {
        super(YourFriendsFragment.State.class, "refreshState", "getRefreshState()Lcom/bytedance/assem/arch/extensions/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((YourFriendsFragment.State) obj).getRefreshState();
    }
}
