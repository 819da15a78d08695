// Stand-in for the IM SDK's group member (an outside SDK): a user added to a group conversation.
package com.bytedance.im.core.model;

public class GroupMember {
    private final String conversationId;
    private final long uid;

    public GroupMember(String conversationId, long uid) {
        this.conversationId = conversationId;
        this.uid = uid;
    }

    public String getConversationId() {
        return conversationId;
    }

    public long getUid() {
        return uid;
    }
}
