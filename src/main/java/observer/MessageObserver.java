package observer;

/**
 * Observes the messages of a business (the message operator holds the business's global observer).
 */
public interface MessageObserver {
}
