/*
 * Property reference that reads isGroupChatValid from a GroupInfoState; GroupDetailIconFragment
 * passes INSTANCE to selectOne to pick the boolean it watches.
 */
package app.groupinfo.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

final class GroupChatValidRef extends PropertyReference1Impl {

    public static final GroupChatValidRef INSTANCE = new GroupChatValidRef();

    GroupChatValidRef() {
        super(GroupInfoState.class, "isGroupChatValid", "isGroupChatValid()Z", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((GroupInfoState) receiver).isGroupChatValid();
    }
}
