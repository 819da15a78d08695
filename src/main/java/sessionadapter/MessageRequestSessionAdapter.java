package sessionadapter;

import chatfeature.SessionAdapter;

import session.MessageRequestSession;

/** Adapts a MessageRequestSession of the chat list for the list. */
public final class MessageRequestSessionAdapter implements SessionAdapter {
    private final MessageRequestSession session;

    public MessageRequestSessionAdapter(MessageRequestSession session) {
        this.session = session;
    }

    public MessageRequestSession getSession() {
        return session;
    }
}
