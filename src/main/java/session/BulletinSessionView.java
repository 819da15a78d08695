package session;

import com.bytedance.im.core.proto.BusinessID;

import app.im.session2.BaseConversationItem;

/**
 * A session row of a conversation (single chat, group, bulletin board) that a SessionHandler updates:
 * besides what every row shows, its last message's read state (the status and the "seen" text the
 * handlers set) and the row's flags (pinned, group, red point). Members a row kind has no value for
 * answer their defaults.
 */
public interface BulletinSessionView extends SessionVO {

    /** The read state of the row's last message sent by the user, null when it has none. */
    default BaseConversationItem.ConversationType2 getReadStatus() {
        return null;
    }

    default CharSequence getReadText() {
        return null;
    }

    default void setReadText(CharSequence readText) {
    }

    /** The row's IM business (a row keeps it under one of the two names). */
    @Override
    default BusinessID getBizId() {
        return SessionVO.super.getBusinessId();
    }

    @Override
    default BusinessID getBusinessId() {
        return getBizId();
    }

    default boolean isPinned() {
        return DefaultImpls.isPinned(this);
    }

    default boolean isAvailable() {
        return DefaultImpls.isAvailable(this);
    }

    default boolean isGroupChat() {
        return DefaultImpls.isGroupChat(this);
    }

    default boolean getIsRedPointAvailable() {
        return DefaultImpls.getIsRedPointAvailable(this);
    }

    /** The row shows no unread count (no red point). */
    default boolean isUnreadHidden() {
        return !getIsRedPointAvailable();
    }

    default int getIndex() {
        return 0;
    }

    default int getMaxPriorityConst() {
        return 0;
    }

    default int getDisplayLimit() {
        return 0;
    }

    default int getItemType() {
        return 0;
    }

    default int getPreviewLength() {
        return 0;
    }

    default int getMaxLength() {
        return 0;
    }

    default void setUpdated(boolean updated) {
    }

    default void setNeedsRefresh(boolean needsRefresh) {
    }

    default int getUiTypeCode() {
        return 0;
    }

    default int getUiVersionCode() {
        return 0;
    }

    /** What the interface's members answer by default, for rows that hand them on. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static BusinessID getBusinessId(BulletinSessionView view) {
            return SessionVO.DefaultImpls.getBusinessId(view);
        }

        /** A row is pinned when its priority is above the ordinary rows' 0. */
        public static boolean isPinned(BulletinSessionView view) {
            return view.getPriority() > 0;
        }

        /** A row can be opened while it names a session. */
        public static boolean isAvailable(BulletinSessionView view) {
            return view.getSessionId() != null && !view.getSessionId().isEmpty();
        }

        /** A group row is one whose conversation id is of the group type ("inbox:2:..."). */
        public static boolean isGroupChat(BulletinSessionView view) {
            String[] parts = view.getSessionId() == null ? new String[0] : view.getSessionId().split(":");
            return parts.length > 1 && "2".equals(parts[1]);
        }

        /** The red point shows for an unmuted row with an unread badge. */
        public static boolean getIsRedPointAvailable(BulletinSessionView view) {
            return !view.isMute() && view.getConversationExtra() != null;
        }

        /** The quick-reaction entry is offered on rows that can be opened and are not muted. */
        public static boolean getIsQuavoRiaEntryAvailable(BulletinSessionView view) {
            return isAvailable(view) && !view.isMute();
        }
    }
}
