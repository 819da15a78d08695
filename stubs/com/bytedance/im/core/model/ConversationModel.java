// Stand-in for the IM SDK's conversation model (an outside SDK): the client's conversation service
// (ImServiceProvider.getConversationService), or the model of one conversation by its id
// (IMCoreApi.getConversation). Making a conversation again is the messaging server's work (an outside
// host), so it answers "no messaging server".
package com.bytedance.im.core.model;

import im.callback.Listener;
import im.core.client.ImClientCore;

public class ConversationModel implements conversation.ConversationService, store.ConversationHandle {
    private final ImClientCore client;
    private final String conversationId;

    public ConversationModel(ImClientCore client) {
        this(client, null);
    }

    public ConversationModel(ImClientCore client, String conversationId) {
        this.client = client;
        this.conversationId = conversationId;
    }

    @Override
    public void createConversation(String conversationId, int cmd, Listener<Conversation> listener) {
        client.getLogger().info("ConversationModel createConversation " + conversationId + ", no messaging server");
        listener.onStatus(IMError.newBuilder().code(-1).message("no messaging server").build());
    }
}
