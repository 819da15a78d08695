// Stands for the IM SDK's conversation store: the conversations the client holds (in memory, else
// loaded from the local database) and their members, the conversation updates the client receives and
// tells its observers of, and dropping one.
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

    /** Drops the conversation held in memory (the user left it). */
    void remove(Conversation conversation);

    /** Holds the conversation's members as the server gave them. */
    void saveMembers(String conversationId, java.util.List<Member> members);

    /** Tells the conversation observers the conversations changed (forced or not, with the change's type). */
    void notifyConversations(boolean force, int type, Conversation... conversations);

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
