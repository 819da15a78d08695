// Stand-in for the IM SDK's conversation member model (an outside SDK): one user of a conversation.
package com.bytedance.im.core.model;

public class Member {
    private final String conversationId;
    private final long uid;

    public Member(String conversationId, long uid) {
        this.conversationId = conversationId;
        this.uid = uid;
    }

    public String getConversationId() {
        return conversationId;
    }

    public long getUid() {
        return uid;
    }

    /** The member's role in a group (GroupRole value). */
    private int role;

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
