package extra;

/**
 * Extra settings a chat session may be opened with; the chat room passes none.
 */
public final class SessionExtra {
}
