/*
 * Contract for marking a list of conversation ids with a read value and querying hidden, pinned
 * and muted flags by id.
 */
package im.chat.ui;

import java.util.List;

public interface ConversationStateStore {
    void markRead(List<String> conversationIds, int read);
    boolean isConversationHidden(String conversationId);
    boolean isConversationPinned(String conversationId);
    boolean isMutedConversation(String conversationId);
}
