package app.subscribe;

/** The selection a subscriber contract subscription is made with (its delivered value shape T); the default subscription config applies. */
public interface Selector<T> {
}
