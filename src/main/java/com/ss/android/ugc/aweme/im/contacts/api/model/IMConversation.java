package com.ss.android.ugc.aweme.im.contacts.api.model;

/** A contact that stands for a conversation (a group chat to share to or select), by its conversation id. */
public class IMConversation extends IMContact {
    private String conversationId;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }
}
