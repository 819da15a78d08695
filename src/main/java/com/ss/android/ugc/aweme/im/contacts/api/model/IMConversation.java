package com.ss.android.ugc.aweme.im.contacts.api.model;

/** A contact that stands for a conversation (a group chat to share to or select), by its conversation id. */
public class IMConversation extends IMContact {
    private String conversationId;
    private int conversationMemberCount;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    /** How many members the group holds. */
    public int getConversationMemberCount() {
        return conversationMemberCount;
    }

    public void setConversationMemberCount(int conversationMemberCount) {
        this.conversationMemberCount = conversationMemberCount;
    }
}
