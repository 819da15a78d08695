package app.entrance;

import app.inbox.InboxEntranceWrapper;
import session.SessionVO;

/** The DM list's row of a single chat (entrance type 0). */
public final class ConsumerRequestContent extends EntranceItem {
    public ConsumerRequestContent(SessionVO session, InboxEntranceWrapper entrance) {
        super(session, entrance);
    }
}
