/*
 * Property reference to the manualRefresh field of AddFriendsFragment.State;
 * AddFriendsPageFragment passes its singleton to selectOneWithDefaults, so its subscription reacts
 * to that event field.
 */
package addfriend;

import com.bytedance.snail.friend.impl.ui.addfriend.AddFriendsFragment;

import kotlin.jvm.internal.PropertyReference1Impl;

final class ManualRefreshGetter
        extends PropertyReference1Impl {

    public static final ManualRefreshGetter INSTANCE =
            new ManualRefreshGetter();

    ManualRefreshGetter() {
        super(
                AddFriendsFragment.State.class,
                "manualRefresh",
                "getManualRefresh()Lcom/bytedance/assem/arch/extensions/AssemEvent;",
                0
        );
    }

    @Override
    public Object get(Object receiver) {
        return ((AddFriendsFragment.State) receiver).getManualRefresh();
    }
}
