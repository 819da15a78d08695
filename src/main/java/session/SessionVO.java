package session;

import com.bytedance.im.core.proto.BusinessID;

import app.chat.vo.MiddleViewVO;
import app.chat.vo.left.LeftViewVO;
import app.chat.vo.right.RightViewVO;
import app.im.session2.ConversationExtra;

/**
 * The view object of one session row of the inbox list (a single chat, a group, a bulletin board, the
 * message-request and TikTok-message entrances): what a row shows (name, preview content, avatar, its
 * unread badge extra, its time) and how rows order (priority, sort order). The row's left (avatar),
 * middle (title, content) and right (time, badge) parts are set on it by the handlers that lay it out.
 * Members a row kind has no value for answer their defaults.
 */
public interface SessionVO {
    String getSessionId();

    String getName();

    CharSequence getContent();

    void setContent(CharSequence content);

    Object getAvatar();

    void setAvatar(Object avatar);

    boolean isMute();

    String getSessionUpdateTime();

    int getPriority();

    long getSortOrder();

    void setSortOrder(long sortOrder);

    long getConversationUpdatedAt();

    /** The row's unread badge extra (a number or a dot), null for none. */
    default ConversationExtra getSessionUnreadViewState() {
        return null;
    }

    /** The same extra, under the name the single-chat row keeps it. */
    default ConversationExtra getConversationExtra() {
        return getSessionUnreadViewState();
    }

    /** When the row's session last changed (the rows are ordered newest first by it). */
    default long getTimestamp() {
        return getConversationUpdatedAt();
    }

    /** The row's IM business, under the name the list's cells read it. */
    default BusinessID getBizId() {
        return getBusinessId();
    }

    /** Whether the row's badge counts unread messages. */
    default boolean hasUnread() {
        ConversationExtra extra = getConversationExtra();
        return extra != null && extra.getUnreadCount() > 0;
    }

    default BusinessID getBusinessId() {
        return DefaultImpls.getBusinessId(this);
    }

    default boolean isDisplayable() {
        return DefaultImpls.isDisplayable(this);
    }

    default boolean isBusinessSession() {
        return DefaultImpls.isBusinessSession(this);
    }

    /** The row was built from a stored snapshot rather than the live store. */
    default void setSnapshot(boolean snapshot) {
    }

    /** Whether a row restored from a stored snapshot waits to be refreshed (rows that keep no such flag: never). */
    default boolean getNeedsRefresh() {
        return false;
    }

    default void setNeedsRefresh(boolean needsRefresh) {
    }

    default String getDraftContent() {
        return null;
    }

    default LeftViewVO getLeftViewVO() {
        return null;
    }

    default void setLeftViewVO(LeftViewVO leftViewVO) {
    }

    default MiddleViewVO getMiddleViewVO() {
        return null;
    }

    default void setMiddleViewVO(MiddleViewVO middleViewVO) {
    }

    default RightViewVO getRightViewVO() {
        return null;
    }

    default void setRightViewVO(RightViewVO rightViewVO) {
    }

    /** A copy of the row (each kind returns its own type). */
    default SessionVO copy() {
        return duplicate();
    }

    /** The same copy, under the name the single-chat row gives it. */
    default SessionVO duplicate() {
        return copy();
    }

    /** The cell type of the entrance rows (message request, TikTok messages). */
    default int getViewType() {
        return 0;
    }

    default int getCellType() {
        return getViewType();
    }

    default int getSessionType() {
        return 0;
    }

    default int getLimit() {
        return 0;
    }

    default LeftViewVO getLocalExt() {
        return getLeftViewVO();
    }

    default MiddleViewVO getRemoteExt() {
        return getMiddleViewVO();
    }

    default void setRemoteExt(MiddleViewVO remoteExt) {
        setMiddleViewVO(remoteExt);
    }

    default RightViewVO getStatusExt() {
        return getRightViewVO();
    }

    default void setStatusExt(RightViewVO statusExt) {
        setRightViewVO(statusExt);
    }

    /** What the interface's members answer by default, for rows that hand them on. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** The app's own IM business. */
        public static BusinessID getBusinessId(SessionVO vo) {
            return BusinessID.SNAIL_IM;
        }

        /** A row is shown unless its kind says otherwise. */
        public static boolean isDisplayable(SessionVO vo) {
            return true;
        }

        /** A business session is one of another business than the app's own IM. */
        public static boolean isBusinessSession(SessionVO vo) {
            return vo.getBusinessId() != BusinessID.SNAIL_IM;
        }
    }
}
