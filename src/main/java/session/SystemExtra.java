package session;

import app.im.session2.ConversationExtra;

/** A chat list row's extra for a system (official) message: its unread count, flagged as from the system. */
public class SystemExtra extends ConversationExtra {
    public SystemExtra(int unreadCount) {
        super(unreadCount);
    }
}
