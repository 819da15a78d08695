package session;

import app.im.session2.ConversationExtra;

/** A chat list row's unread badge drawn as a plain dot without a number (the "yellow_dot" red dot type). */
public class DotBadge extends ConversationExtra {
    public DotBadge(int unreadCount) {
        super(unreadCount);
    }
}
