/*
 * Property reference to FriendRequestListState.listChangeEvent: get casts its receiver to that
 * state class and returns the getter's value. FriendRequestsPage uses the singleton to choose the
 * field that its list-replacement subscription reads.
 */
package app.friend;

import friend.list.FriendRequestListState;

import kotlin.jvm.internal.PropertyReference1Impl;

final class ListChangeEventProperty extends PropertyReference1Impl {
    public static final ListChangeEventProperty INSTANCE = new ListChangeEventProperty();
    ListChangeEventProperty() {
        super(FriendRequestListState.class, "listChangeEvent", "getListChangeEvent()Lcom/bytedance/assem/arch/extensions/AssemEvent;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((FriendRequestListState) receiver).getListChangeEvent();
    }
}
