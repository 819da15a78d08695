package im.client2;

/**
 * A business's unread-count model in the chat client facade (chat.api.ChatClient.getUnreadReporter;
 * the per-business container makes one from the message property model). No member is called.
 */
public interface UnreadReporter {
}
