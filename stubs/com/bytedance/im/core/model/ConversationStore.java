// Stands for the IM SDK's conversation store: the conversations the client holds (in memory, else
// loaded from the local database), and the conversation updates the client receives.
package com.bytedance.im.core.model;

import im.callback.Listener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public interface ConversationStore {
    /** The conversation held in memory; null when it is not. */
    Conversation getConversation(String conversationId);

    /** The conversation loaded from the local database; null when it is not stored. */
    Conversation loadConversation(String conversationId);

    void onConversationUpdate(ConversationInfo conversation);

    /** The conversation (held, else loaded) to the listener; null when the store has none. */
    default void getConversation(String conversationId, Listener<Conversation> listener) {
        Conversation conversation = getConversation(conversationId);
        listener.onItem(conversation != null ? conversation : loadConversation(conversationId));
    }

    /** The short ids of those of the conversations that the store has. */
    default void getShortIds(Set<String> conversationIds, Listener<Map<String, Long>> listener) {
        Map<String, Long> shortIds = new HashMap<>();
        for (String conversationId : conversationIds) {
            Conversation conversation = getConversation(conversationId);
            if (conversation == null) {
                conversation = loadConversation(conversationId);
            }
            if (conversation != null) {
                shortIds.put(conversationId, conversation.getConversationShortId());
            }
        }
        listener.onItem(shortIds);
    }
}
