package chatstyle;

/** The chat list's style (the chat list module holds the one instance; it offers no calls of its own). */
public final class ChatStyle {
    public static final ChatStyle INSTANCE = new ChatStyle();

    private ChatStyle() {
    }
}
