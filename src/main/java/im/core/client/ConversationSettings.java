package im.core.client;

/**
 * The client's conversation settings (IMConfig.conversationSettings): whether a conversation's
 * marks are deleted directly rather than unmarked (off by default).
 */
public class ConversationSettings {
    public boolean conversationMarkDelete = false;

    public boolean isConversationMarkDelete() {
        return conversationMarkDelete;
    }
}
