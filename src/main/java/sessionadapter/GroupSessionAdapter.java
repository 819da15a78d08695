package sessionadapter;

import chatfeature.SessionAdapter;

import session.GroupSession;

/** Adapts a GroupSession of the chat list for the list. */
public final class GroupSessionAdapter implements SessionAdapter {
    private final GroupSession session;

    public GroupSessionAdapter(GroupSession session) {
        this.session = session;
    }

    public GroupSession getSession() {
        return session;
    }
}
