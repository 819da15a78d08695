/*
 * Property reference to the refreshStatus field of AddFriendsFragment.State; StatusPageFragment
 * passes its singleton to selectOneWithDefaults to follow the loading status kept in the view
 * model.
 */
package addfriend;

import com.bytedance.snail.friend.impl.ui.addfriend.AddFriendsFragment;

import kotlin.jvm.internal.PropertyReference1Impl;

final class RefreshStatusGetter
        extends PropertyReference1Impl {

    public static final RefreshStatusGetter INSTANCE =
            new RefreshStatusGetter();

    RefreshStatusGetter() {
        super(
                AddFriendsFragment.State.class,
                "refreshStatus",
                "getRefreshStatus()Lcom/bytedance/snail/common/base/model/LoadingStatus;",
                0
        );
    }

    @Override
    public Object get(Object receiver) {
        return ((AddFriendsFragment.State) receiver).getRefreshStatus();
    }
}
