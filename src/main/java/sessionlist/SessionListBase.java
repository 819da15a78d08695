package sessionlist;

import app.im.session2.ConversationItem;
import app.im.session2.SessionPage;
import app.inbox.InboxFilter;
import app.inbox.MessageCategory;
import chat.session2.SessionDataMediator;
import chatlist.unread.CreatorUnreadObserver;

/**
 * A list of the chat list, one session page: which sessions and stored conversations belong on it
 * (by default the session filter's rules for the list's category and filter), and its refresh: the
 * session data mediator loads the page again.
 */
public abstract class SessionListBase {
    public abstract SessionPage getSessionPage();

    protected boolean matchesSession(ConversationItem conversationItem, MessageCategory messageCategory, InboxFilter inboxFilter) {
        return SessionFilterKt.matchesSession(conversationItem, messageCategory, inboxFilter);
    }

    protected boolean matchesConversation(Object obj, MessageCategory messageCategory, InboxFilter inboxFilter) {
        return SessionFilterKt.matchesConversation(obj, messageCategory, inboxFilter);
    }

    /** Loads the list's page again. */
    public void refresh() {
        SessionDataMediator.Companion.getInstance().notifyUpdatersSessionChanged(getSessionPage());
    }

    /** A page of the chat list changed; the base list has nothing to redo. */
    public void onPageChanged(SessionPage sessionPage) {
    }

    /** The observer follows the page's state, and the page loads again. */
    protected void refreshSession(SessionPage sessionPage, CreatorUnreadObserver observer) {
        SessionDataMediator mediator = SessionDataMediator.Companion.getInstance();
        mediator.addSessionObserver(observer, sessionPage);
        mediator.notifyUpdatersSessionChanged(sessionPage);
    }

    /** The observer follows this list's page's state too. */
    protected void refreshAllSessions(CreatorUnreadObserver observer) {
        SessionDataMediator.Companion.getInstance().addSessionObserver(observer, getSessionPage());
    }

    /** Loads the list's page again, so its unread counts are those of the store. */
    protected void refreshUnreadState() {
        SessionDataMediator.Companion.getInstance().notifyUpdatersSessionChanged(getSessionPage());
    }
}
