package chat.session2;

import chatfeature.InboxSession;

/** Holds the inbox's session source that the chat list module hands out (one for the process). */
public final class SessionDataMediator {
    public static final Companion Companion = new Companion();
    private static final InboxSession INBOX_SESSION = new InboxSession() {
    };

    private SessionDataMediator() {
    }

    public static final class Companion {
        private Companion() {
        }

        public InboxSession getInboxSession() {
            return INBOX_SESSION;
        }
    }
}
