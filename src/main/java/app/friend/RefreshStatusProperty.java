/*
 * Property reference to FriendRequestListState.refreshStatus, read by casting the receiver.
 * FriendRequestsPage uses the singleton to choose the state field that drives its status view.
 */
package app.friend;

import friend.list.FriendRequestListState;

import kotlin.jvm.internal.PropertyReference1Impl;

final class RefreshStatusProperty extends PropertyReference1Impl {
    public static final RefreshStatusProperty INSTANCE = new RefreshStatusProperty();
    RefreshStatusProperty() {
        super(FriendRequestListState.class, "refreshStatus", "getRefreshStatus()Lcom/bytedance/snail/common/base/model/LoadingStatus;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((FriendRequestListState) receiver).getRefreshStatus();
    }
}
