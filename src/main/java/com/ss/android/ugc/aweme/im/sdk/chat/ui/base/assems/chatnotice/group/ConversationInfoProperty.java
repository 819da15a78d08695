/*
 * Property reference that reads the conversation from a group chat state; GroupChatNoticeAssem
 * uses it to pick conversation changes out of GroupChatVM for its subscription.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.group;

import im.groupchat.GroupChatVMState;

import kotlin.jvm.internal.PropertyReference1Impl;

final class ConversationInfoProperty extends PropertyReference1Impl {
    public static final ConversationInfoProperty INSTANCE = new ConversationInfoProperty();

    @Override
    public Object get(Object state) {
        // The cast is unchecked, so only GroupChatVMState values may be passed.
        return ((GroupChatVMState)state).getConversation();
    }

    ConversationInfoProperty() {
        super(GroupChatVMState.class, "conversation", "getConversation()Lcom/bytedance/im/core/model/Conversation;", 0);
    }
}
