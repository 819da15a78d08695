package app.im.session2;

/** The unread badge state of a conversation in the list: how many messages it marks unread. */
public class ConversationExtra {
    private final int unreadCount;

    public ConversationExtra(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public final int getUnreadCount() {
        return unreadCount;
    }
}
