package addfriend;

import com.bytedance.snail.friend.impl.ui.addfriend.AddFriendsFragment;

import rf2.c0_2;

/**
 * Selects the manualRefresh field of State for the subscription in AddFriendsPageFragment.
 */
final class ManualRefreshGetter
        extends c0_2 {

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
