package chatlist.unread;

import com.bytedance.im.core.proto.BusinessID;

import java.util.Collections;
import java.util.List;

import app.im.session2.SessionPage;
import app.inbox.InboxFilter;
import app.inbox.MessageCategory;
import data.SessionStateObserver;

/**
 * Follows the unread state of the creator's pages: the bulletin board creator page (its creator
 * and notice rows, types 50 and 51).
 */
public final class CreatorUnreadObserver implements SessionStateObserver {
    private final List<SessionPage> sessionPages = Collections.singletonList(
            new SessionPage(BusinessID.SNAIL_IM, MessageCategory.BULLETIN_BOARD_CREATOR, InboxFilter.ALL,
                    item -> item.getType() == 50 || item.getType() == 51));

    public List<SessionPage> getSessionPages() {
        return sessionPages;
    }
}
