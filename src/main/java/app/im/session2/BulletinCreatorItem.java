/*
 * Holds the creator uid and creation time shown on a bulletin-board row, and reports row type 50,
 * which isConversation in ConversationItem does not count as a conversation.
 */
package app.im.session2;

import app.im.delegate.ConversationDelegate;

public final class BulletinCreatorItem extends BaseConversationItem {
    /**
     * Starts empty rather than null, but the setter accepts null.
     */
    private String creatorUid = "";
    /**
     * Boxed, so it stays null until a time is set.
     */
    private Long creatorTime;

    public final String getCreatorUid() {
        return creatorUid;
    }

    public final void setCreatorUid(String str) {
        creatorUid = str;
    }

    public final Long getCreatorTime() {
        return creatorTime;
    }

    public final void setCreatorTime(Long l) {
        creatorTime = l;
    }

    @Override
    public int getType() {
        return 50;
    }

    @Override
    public ConversationDelegate createDelegate() {
        // The ConversationItem constructor stores this null as the row's delegate.
        return null;
    }
}
