/*
 * Property reference that reads the group-chat-valid flag from a group chat state.
 * GroupChatNoticeAssem subscribes to it and forwards each value to the block banner refresh.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.group;

import im.groupchat.GroupChatVMState;

import kotlin.jvm.internal.PropertyReference1Impl;

final class GroupChatValidProperty extends PropertyReference1Impl {
    public static final GroupChatValidProperty INSTANCE = new GroupChatValidProperty();

    @Override
    public Object get(Object state) {
        return ((GroupChatVMState)state).isGroupChatValid();
    }

    GroupChatValidProperty() {
        super(GroupChatVMState.class, "isGroupChatValid", "isGroupChatValid()Z", 0);
    }
}
