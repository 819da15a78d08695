package app.entrance;

import app.inbox.InboxEntranceWrapper;
import session.SessionVO;

/** The DM list's row of the message-request entrance (type 2). */
public final class MessageRequestEntranceItem extends EntranceItem {
    public MessageRequestEntranceItem(SessionVO session, InboxEntranceWrapper entrance) {
        super(session, entrance);
    }
}
