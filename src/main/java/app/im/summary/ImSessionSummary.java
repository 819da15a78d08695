package app.im.summary;

import app.im.session2.BaseConversationItem;

/**
 * A chat list row that sums up another box of conversations (the TikTok messages): its title, its
 * preview content and unread extra as a conversation item, and the box's order and due date.
 */
public abstract class ImSessionSummary extends BaseConversationItem {
    /** The summed-up box's position in the list as the IM store orders it (larger is newer). */
    public abstract long getSortOrderV2();

    /** When the summed-up box's access ends (0: it does not end). */
    public abstract long getSingleUserOndueDate();
}
