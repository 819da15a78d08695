// Stands for the IM SDK's conversation store: the conversations the client holds (in memory, else
// loaded from the local database), and the conversation updates the client receives.
package com.bytedance.im.core.model;

public interface ConversationStore {
    /** The conversation held in memory; null when it is not. */
    Conversation getConversation(String conversationId);

    /** The conversation loaded from the local database; null when it is not stored. */
    Conversation loadConversation(String conversationId);

    void onConversationUpdate(ConversationInfo conversation);
}
