package app.entrance;

import app.inbox.InboxEntranceWrapper;
import session.SessionVO;

/** The DM list's row of a single chat (entrance type 0). */
public final class SingleChatEntranceItem extends EntranceItem {
    public SingleChatEntranceItem(SessionVO session, InboxEntranceWrapper entrance) {
        super(session, entrance);
    }
}
