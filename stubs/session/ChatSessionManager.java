// Stand-in for the b2c (customer-service) chat SDK's session manager (an outside messaging host): the
// sessions by conversation id and type, and the message sources registered for their changes. No
// b2c chat service opens a session here, so it holds none.
package session;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ChatSessionManager {
    public static final ChatSessionManager INSTANCE = new ChatSessionManager();

    private final Set<SessionListener> sources = new CopyOnWriteArraySet<>();

    private ChatSessionManager() {
    }

    /** The session of this conversation and type; none is open without a b2c chat service. */
    public ConversationSession getSession(String conversationId, String type) {
        return null;
    }

    /** Runs the open sessions' pending work; no b2c session is open here, so there is none. */
    public void handle() {
    }

    public void register(SessionListener source) {
        sources.add(source);
    }

    public void unregister(SessionListener source) {
        sources.remove(source);
    }
}
