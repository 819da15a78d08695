package com.ss.android.ugc.aweme.im.common.model;

import com.bytedance.im.core.proto.BusinessID;

import im.client2.ConversationApi;

/**
 * Clears the stored messages of one conversation of the app's IM business (SNAIL_IM); the
 * conversation itself stays.
 */
public final class ClearConversationTask {
    private final String conversationId;

    public ClearConversationTask(String conversationId) {
        this.conversationId = conversationId;
    }

    public void execute() {
        ConversationApi.companion.getConversation(conversationId, BusinessID.SNAIL_IM).clearMessages();
    }
}
