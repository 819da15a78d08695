package unread;

/**
 * Counts a conversation's unread messages for the conversation store, in place of its own count.
 */
public interface UnreadCountCalculator {
}
