/*
 * Holds what a bulletin notice row displays: the notice text, its BulletinStatus, a pinned flag
 * and the bulletin id. Its type 51 is one of the values ConversationItem.isConversation accepts,
 * so the row counts as a conversation. createDelegate returns null, so the row is built with no
 * delegate.
 */
package app.im.session2;

import com.ss.android.ugc.aweme.im.common.model.BulletinStatus;

import app.im.delegate.ConversationDelegate;

public final class BulletinNoticeItem extends BaseConversationItem {
    /**
     * Starts empty rather than null, though the setter accepts null.
     */
    private String noticeText = "";
    private BulletinStatus bulletinStatus;
    /**
     * Separate from the pinned field that ConversationItem compares in equals and hashCode;
     * changing it does not change equality.
     */
    private boolean pinnedFlag;
    private String bulletinId;

    public final String getNoticeText() {
        return noticeText;
    }

    public final void setNoticeText(String str) {
        noticeText = str;
    }

    public final BulletinStatus getBulletinStatus() {
        return bulletinStatus;
    }

    public final void setBulletinStatus(BulletinStatus bulletinStatus) {
        this.bulletinStatus = bulletinStatus;
    }

    /** The id of the bulletin board the notice is of. */
    public final String getBulletinId() {
        return bulletinId;
    }

    public final void setBulletinId(String bulletinId) {
        this.bulletinId = bulletinId;
    }

    public final boolean isPinnedFlag() {
        return pinnedFlag;
    }

    public final void setPinnedFlag(boolean z) {
        pinnedFlag = z;
    }

    @Override
    public int getType() {
        return 51;
    }

    @Override
    public ConversationDelegate createDelegate() {
        return null;
    }
}
