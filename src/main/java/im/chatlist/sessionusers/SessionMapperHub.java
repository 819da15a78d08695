package im.chatlist.sessionusers;

/** The chat list's session-to-users mapping hub (the chat list module holds the one instance; it offers no calls of its own). */
public final class SessionMapperHub {
    public static final SessionMapperHub INSTANCE = new SessionMapperHub();

    private SessionMapperHub() {
    }
}
