package sessionadapter;

import chatfeature.SessionAdapter;

import app.im.session2.ImSession;

/** Adapts a ImSession of the chat list for the list. */
public final class ChatSessionAdapter implements SessionAdapter {
    private final ImSession session;

    public ChatSessionAdapter(ImSession session) {
        this.session = session;
    }

    public ImSession getSession() {
        return session;
    }
}
