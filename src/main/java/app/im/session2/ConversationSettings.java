package app.im.session2;

/** A conversation's own settings; items that were never given any share the default. */
public final class ConversationSettings {
    private static final ConversationSettings DEFAULT = new ConversationSettings();

    public static ConversationSettings getDefault() {
        return DEFAULT;
    }
}
