package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.group;

import im.groupchat.GroupChatVMState;

import kotlin.jvm.internal.PropertyReference1;

/**
 * Selects conversationInfo from GroupChatVMState for the banner refresh. The value may be null.
 */
final class ConversationInfoProperty extends PropertyReference1 {
    public static final ConversationInfoProperty INSTANCE = new ConversationInfoProperty();

    @Override
    public Object get(Object state) {
        return ((GroupChatVMState)state).getConversationInfo();
    }

    ConversationInfoProperty() {
        super(GroupChatVMState.class, "conversationInfo", "getConversationInfo()Lcom/bytedance/im/core/model/Conversation;", 0);
    }
}
