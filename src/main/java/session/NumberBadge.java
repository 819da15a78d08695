package session;

import app.im.session2.ConversationExtra;

/** A chat list row's unread badge drawn as a number (the "number_dot" red dot type). */
public class NumberBadge extends ConversationExtra {
    public NumberBadge(int unreadCount) {
        super(unreadCount);
    }
}
