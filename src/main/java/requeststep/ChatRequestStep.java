package requeststep;

/** Where a conversation stands in the chat request flow (the request notices it showed). */
public enum ChatRequestStep {
    START_REQUEST,
    REQUEST_SENT,
    NOT_CHAT_REQUEST
}
