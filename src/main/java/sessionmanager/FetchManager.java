package sessionmanager;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.bulletin.MessageRequestCellVO;
import app.bulletin.TiktokMessageCellVO;
import session.BulletinSessionView;
import session.SessionVO;
import sessionaction.BoxEntranceActions;
import sessionaction.ChatRowActions;
import sessionaction.SessionRowActions;

/**
 * The chat list's row actions and the rows on screen: a conversation row (single chat, group,
 * bulletin board) opens through ChatRowActions, a box's entrance row (message requests, TikTok
 * messages) its box through BoxEntranceActions. Rows report when they come on and go off screen.
 */
public final class FetchManager {
    public static final Companion Companion = new Companion();
    private static final FetchManager INSTANCE = new FetchManager();

    private final Set<String> shownSessions = ConcurrentHashMap.newKeySet();

    private FetchManager() {
    }

    public SessionRowActions getFetchLogger(SessionVO sessionVO) {
        if (sessionVO instanceof MessageRequestCellVO) {
            return BoxEntranceActions.MESSAGE_REQUESTS;
        }
        if (sessionVO instanceof TiktokMessageCellVO) {
            return BoxEntranceActions.TIKTOK_MESSAGES;
        }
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
