package app.entrance;

import app.inbox.InboxEntranceWrapper;
import session.SessionVO;

/** The DM list's row of the TikTok-messages entrance (type 60). */
public final class TiktokMessageEntranceItem extends EntranceItem {
    public TiktokMessageEntranceItem(SessionVO session, InboxEntranceWrapper entrance) {
        super(session, entrance);
    }
}
