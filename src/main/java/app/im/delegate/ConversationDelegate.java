package app.im.delegate;

/** The per-type helper that a conversation list item creates for itself (createDelegate). */
public interface ConversationDelegate {
}
