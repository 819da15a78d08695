package im.messagerequest;

/** Observes the message-request (stranger) conversations that a ConversationCategoryLoader loads. */
public interface MessageRequestObserver {
}
