package chatfeature;

/** A feature of the chat list that the chat list module hands out. */
public interface ChatListFeature {
}
