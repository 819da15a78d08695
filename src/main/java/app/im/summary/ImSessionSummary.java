package app.im.summary;

import app.im.delegate.ConversationDelegate;
import app.im.session2.BaseConversationItem;
import chatlist.datasource.TiktokMessageData;
import session.NumberBadge;

/**
 * A chat list row that sums up another box of conversations (the TikTok messages): its title, its
 * preview content and unread extra as a conversation item, and the box's order and due date.
 */
public abstract class ImSessionSummary extends BaseConversationItem {
    /** The summed-up box's position in the list as the IM store orders it (larger is newer). */
    public abstract long getSortOrderV2();

    /** When the summed-up box's access ends (0: it does not end). */
    public abstract long getSingleUserOndueDate();

    /**
     * The summary row of the TikTok message box: the newest conversation's id, time, order and last
     * message, the unread total as its badge; null while the box holds no conversation.
     */
    public static ImSessionSummary fromTiktokMessageData(TiktokMessageData data) {
        if (data.getConversationCount() == 0) {
            return null;
        }
        TiktokBoxSummary summary = new TiktokBoxSummary(data.getLatestSortOrder());
        summary.setSessionId(data.getLatestConversationId());
        summary.setDisplayContent(data.getLatestContent());
        summary.setUpdateTime(data.getLatestUpdatedTime());
        summary.setUnreadCount(data.getUnreadCount());
        summary.setRead(data.getUnreadCount() == 0);
        summary.setExtraInfo(data.getUnreadCount() > 0 ? new NumberBadge(data.getUnreadCount()) : null);
        return summary;
    }

    private static final class TiktokBoxSummary extends ImSessionSummary {
        private final long sortOrderV2;

        TiktokBoxSummary(long sortOrderV2) {
            this.sortOrderV2 = sortOrderV2;
        }

        @Override
        public long getSortOrderV2() {
            return sortOrderV2;
        }

        @Override
        public long getSingleUserOndueDate() {
            return 0L;
        }

        /** Type 20: the summary row, a conversation row of the list. */
        @Override
        public int getType() {
            return 20;
        }

        @Override
        public ConversationDelegate createDelegate() {
            return null;
        }
    }
}
