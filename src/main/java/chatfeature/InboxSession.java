package chatfeature;

/** The inbox's session source that the chat list module hands out. */
public interface InboxSession {
}
