package app.im.session2;

/**
 * Base of the list items that need no setup of their own: initFields does nothing, and the
 * session key is the session id.
 */
public abstract class BaseConversationItem extends ConversationItem {
    @Override
    public void initFields() {
    }

    @Override
    public String getSessionKey() {
        return sessionId;
    }

    /** The last message's delivery and read state, as the list item shows it. */
    public enum ConversationType2 {
        SENDING, FAILED, SUCCESS, PART_SEEN, ALL_SEEN
    }
}
