package sessionmanager;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import session.BulletinSessionView;
import session.SessionVO;
import sessionaction.ChatRowActions;
import sessionaction.FetchLogger;

/**
 * The chat list's row actions and the rows on screen: a conversation row (single chat, group,
 * bulletin board) opens through ChatRowActions; the entrance rows have none here. Rows report when
 * they come on and go off screen.
 */
public final class FetchManager {
    public static final Companion Companion = new Companion();
    private static final FetchManager INSTANCE = new FetchManager();

    private final Set<String> shownSessions = ConcurrentHashMap.newKeySet();

    private FetchManager() {
    }

    public FetchLogger getFetchLogger(SessionVO sessionVO) {
        return sessionVO instanceof BulletinSessionView ? ChatRowActions.INSTANCE : null;
    }

    public void onSessionShown(String sessionId) {
        shownSessions.add(sessionId);
    }

    public void onSessionHidden(String sessionId) {
        shownSessions.remove(sessionId);
    }

    public static final class Companion {
        private Companion() {
        }

        public FetchManager getInstance() {
            return INSTANCE;
        }
    }
}
