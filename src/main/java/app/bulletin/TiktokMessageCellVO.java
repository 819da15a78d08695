/*
 * Carries the data for one conversation-list row as a SessionVO, with the same seventeen values as
 * the request cell but a fixed viewType of 60 and cellType of 107. The main constructor checks the
 * three required texts and stores everything; a second constructor swaps in defaults for the
 * arguments whose mask bits are set. Setters let content, avatar, sort order, snapshot and the
 * middle and right view models change after construction. The copy methods rebuild an instance
 * from this one, and equals, hashCode and toString walk the seventeen values in one fixed order.
 */
package app.bulletin;

import com.bytedance.im.core.proto.BusinessID;

import app.compat.CompatHelper;
import app.im.session2.ConversationExtra;
import app.chat.vo.MiddleViewVO;

import session.SessionVO;
import app.chat.vo.left.LeftViewVO;
import app.chat.vo.right.RightViewVO;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TiktokMessageCellVO implements SessionVO {
    private final boolean showRightArrow;
    private final String sessionId;
    private final String name;
    /**
     * Not final, because setContent and setAvatar replace content and avatar after construction.
     */
    private CharSequence content;
    private Object avatar;
    private final boolean supportMute;
    private final boolean mute;
    private final boolean checkEmoji;
    private final transient String sessionUpdateTime;
    private final int priority;
    /**
     * The only numeric value that can change later, through setSortOrder; priority and
     * conversationUpdatedAt stay as constructed.
     */
    private long sortOrder;
    private final long conversationUpdatedAt;
    private final ConversationExtra sessionUnreadViewState;
    /**
     * Mutable through setSnapshot and part of equals and hashCode, so toggling it makes the cell
     * differ from an otherwise identical copy.
     */
    private boolean snapshot;
    private transient LeftViewVO leftViewVO;
    private transient MiddleViewVO middleViewVO;
    private transient RightViewVO rightViewVO;
    /**
     * Assigned only in the constructor, to 60 and 107, with no parameter feeding them, so each
     * instance of this class reports the same pair.
     */
    private final int viewType;
    private final int cellType;

    /**
     * Throws on a null sessionId, name or content before storing anything; all other reference
     * arguments, such as avatar and the view models, may be null.
     */
    public TiktokMessageCellVO(boolean showRightArrow, String sessionId, String name, CharSequence content, Object avatar, boolean supportMute, boolean mute, boolean checkEmoji, String sessionUpdateTime, int priority, long sortOrder, long conversationUpdatedAt, ConversationExtra sessionUnreadViewState, boolean snapshot, LeftViewVO leftViewVO, MiddleViewVO middleViewVO, RightViewVO rightViewVO) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(content, "content");
        this.showRightArrow = showRightArrow;
        this.sessionId = sessionId;
        this.name = name;
        this.content = content;
        this.avatar = avatar;
        this.supportMute = supportMute;
        this.mute = mute;
        this.checkEmoji = checkEmoji;
        this.sessionUpdateTime = sessionUpdateTime;
        this.priority = priority;
        this.sortOrder = sortOrder;
        this.conversationUpdatedAt = conversationUpdatedAt;
        this.sessionUnreadViewState = sessionUnreadViewState;
        this.snapshot = snapshot;
        this.leftViewVO = leftViewVO;
        this.middleViewVO = middleViewVO;
        this.rightViewVO = rightViewVO;
        this.viewType = 60;
        this.cellType = 107;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public TiktokMessageCellVO(boolean showRightArrow, String sessionId, String name, CharSequence content, Object avatar, boolean supportMute, boolean mute, boolean checkEmoji, String sessionUpdateTime, int priority, long sortOrder, long conversationUpdatedAt, ConversationExtra sessionUnreadViewState, boolean snapshot, LeftViewVO leftViewVO, MiddleViewVO middleViewVO, RightViewVO rightViewVO, int mask, DefaultConstructorMarker marker) {
        // Masked-out values become true for showRightArrow, an empty string for text, 0 for
        // numbers, false for flags and null for avatar and view models; for instance mask 1024 |
        // 8192 = 9216 resets sortOrder to 0 and snapshot to false. The empty-string default for
        // content keeps the main constructor's null check from failing.
        this((mask & 1) != 0 ? true : showRightArrow, (mask & 2) != 0 ? "" : sessionId, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? "" : content, (mask & 16) != 0 ? null : avatar, (mask & 32) != 0 ? false : supportMute, (mask & 64) != 0 ? false : mute, (mask & 128) != 0 ? false : checkEmoji, (mask & 256) != 0 ? "" : sessionUpdateTime, (mask & 512) != 0 ? 0 : priority, (mask & 1024) != 0 ? 0 : sortOrder, (mask & 2048) != 0 ? 0 : conversationUpdatedAt, sessionUnreadViewState, (mask & 8192) != 0 ? false : snapshot, (mask & 16384) != 0 ? null : leftViewVO, (mask & 32768) != 0 ? null : middleViewVO, (mask & 65536) != 0 ? null : rightViewVO);
    }

    @Override
    public BusinessID getBusinessId() {
        // The result is computed wholly by SessionVO.DefaultImpls from this instance; nothing here
        // is specific to this cell.
        return SessionVO.DefaultImpls.getBusinessId(this);
    }

    @Override
    public boolean isDisplayable() {
        return SessionVO.DefaultImpls.isDisplayable(this);
    }

    @Override
    public String getSessionId() {
        return this.sessionId;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public CharSequence getContent() {
        return this.content;
    }

    @Override
    public void setContent(CharSequence charSequence) {
        // Rejects null so that content stays non-null, which hashCode depends on when it hashes
        // content without a null test.
        Intrinsics.checkNotNullParameter(charSequence, "<set-?>");
        this.content = charSequence;
    }

    @Override
    public Object getAvatar() {
        return this.avatar;
    }

    @Override
    public void setAvatar(Object avatar) {
        // Accepts null; equals and hashCode treat a null avatar as a valid value.
        this.avatar = avatar;
    }

    public boolean isSupportMute() {
        return this.supportMute;
    }

    @Override
    public boolean isMute() {
        return this.mute;
    }

    public boolean isCheckEmoji() {
        return this.checkEmoji;
    }

    @Override
    public String getSessionUpdateTime() {
        return this.sessionUpdateTime;
    }

    @Override
    public int getPriority() {
        return this.priority;
    }

    @Override
    public long getSortOrder() {
        return this.sortOrder;
    }

    @Override
    public void setSortOrder(long sortOrder) {
        // Every setter here changes what equals and hashCode return, so adjust a cell only while
        // it is not a key in a hashed set or map.
        this.sortOrder = sortOrder;
    }

    @Override
    public long getConversationUpdatedAt() {
        return this.conversationUpdatedAt;
    }

    @Override
    public ConversationExtra getSessionUnreadViewState() {
        return this.sessionUnreadViewState;
    }

    @Override
    public void setSnapshot(boolean snapshot) {
        this.snapshot = snapshot;
    }

    public boolean isSnapshot() {
        return this.snapshot;
    }

    @Override
    public LeftViewVO getLeftViewVO() {
        // Set only by the constructor, and so by copy; there is no setter for the left view model
        // as there is for the middle and right ones.
        return this.leftViewVO;
    }

    @Override
    public void setMiddleViewVO(MiddleViewVO middleViewVO) {
        this.middleViewVO = middleViewVO;
    }

    @Override
    public MiddleViewVO getMiddleViewVO() {
        return this.middleViewVO;
    }

    @Override
    public void setRightViewVO(RightViewVO rightViewVO) {
        this.rightViewVO = rightViewVO;
    }

    @Override
    public RightViewVO getRightViewVO() {
        return this.rightViewVO;
    }

    @Override
    public int getViewType() {
        return this.viewType;
    }

    @Override
    public int getCellType() {
        return this.cellType;
    }

    @Override
    public TiktokMessageCellVO copy() {
        // All seventeen mask bits are set (131071 = 2^17 - 1), so copy$default ignores the
        // placeholder arguments and reuses every value of this cell. The new instance shares the
        // same referenced objects, such as content and the view models, and equals the original.
        return copy$default(this, false, null, null, null, null, false, false, false, null, 0, 0L, 0L, null, false, null, null, null, 131071, null);
    }

    public static TiktokMessageCellVO copy$default(TiktokMessageCellVO tiktokMessageCellVO, boolean showRightArrow, String sessionId, String name, CharSequence content, Object avatar, boolean supportMute, boolean mute, boolean checkEmoji, String sessionUpdateTime, int priority, long sortOrder, long conversationUpdatedAt, ConversationExtra sessionUnreadViewState, boolean snapshot, LeftViewVO leftViewVO, MiddleViewVO middleViewVO, RightViewVO rightViewVO, int mask, Object unused) {
        // A set bit keeps the receiver's value and a clear bit takes the argument; for example
        // mask 131071 - 8 = 131063 keeps everything except content, which comes from the argument
        // and is then checked for null by copy.
        return tiktokMessageCellVO.copy((mask & 1) != 0 ? tiktokMessageCellVO.showRightArrow : showRightArrow, (mask & 2) != 0 ? tiktokMessageCellVO.getSessionId() : sessionId, (mask & 4) != 0 ? tiktokMessageCellVO.getName() : name, (mask & 8) != 0 ? tiktokMessageCellVO.getContent() : content, (mask & 16) != 0 ? tiktokMessageCellVO.getAvatar() : avatar, (mask & 32) != 0 ? tiktokMessageCellVO.isSupportMute() : supportMute, (mask & 64) != 0 ? tiktokMessageCellVO.isMute() : mute, (mask & 128) != 0 ? tiktokMessageCellVO.isCheckEmoji() : checkEmoji, (mask & 256) != 0 ? tiktokMessageCellVO.getSessionUpdateTime() : sessionUpdateTime, (mask & 512) != 0 ? tiktokMessageCellVO.getPriority() : priority, (mask & 1024) != 0 ? tiktokMessageCellVO.getSortOrder() : sortOrder, (mask & 2048) != 0 ? tiktokMessageCellVO.getConversationUpdatedAt() : conversationUpdatedAt, (mask & 4096) != 0 ? tiktokMessageCellVO.getSessionUnreadViewState() : sessionUnreadViewState, (mask & 8192) != 0 ? tiktokMessageCellVO.isSnapshot() : snapshot, (mask & 16384) != 0 ? tiktokMessageCellVO.getLeftViewVO() : leftViewVO, (mask & 32768) != 0 ? tiktokMessageCellVO.getMiddleViewVO() : middleViewVO, (mask & 65536) != 0 ? tiktokMessageCellVO.getRightViewVO() : rightViewVO);
    }

    /**
     * Repeats the non-null checks and then calls the main constructor, so the copy gets viewType
     * 60 and cellType 107 regardless of the values passed in.
     */
    public final TiktokMessageCellVO copy(boolean showRightArrow, String sessionId, String name, CharSequence content, Object avatar, boolean supportMute, boolean mute, boolean checkEmoji, String sessionUpdateTime, int priority, long sortOrder, long conversationUpdatedAt, ConversationExtra sessionUnreadViewState, boolean isSnapshot, LeftViewVO leftViewVO, MiddleViewVO middleViewVO, RightViewVO rightViewVO) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(content, "content");
        return new TiktokMessageCellVO(showRightArrow, sessionId, name, content, avatar, supportMute, mute, checkEmoji, sessionUpdateTime, priority, sortOrder, conversationUpdatedAt, sessionUnreadViewState, isSnapshot, leftViewVO, middleViewVO, rightViewVO);
    }

    @Override
    public boolean equals(Object other) {
        // After the identity short-cut, only another TiktokMessageCellVO can match; a
        // MessageRequestCellVO with the same values is never equal to this one.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TiktokMessageCellVO)) {
            return false;
        }
        TiktokMessageCellVO tiktokMessageCellVO = (TiktokMessageCellVO) other;
        // Checks each of the seventeen constructor values, with Intrinsics.areEqual treating two
        // nulls as equal; the constant viewType and cellType are not compared.
        if (this.showRightArrow != tiktokMessageCellVO.showRightArrow || !Intrinsics.areEqual(getSessionId(), tiktokMessageCellVO.getSessionId()) || !Intrinsics.areEqual(getName(), tiktokMessageCellVO.getName()) || !Intrinsics.areEqual(getContent(), tiktokMessageCellVO.getContent()) || !Intrinsics.areEqual(getAvatar(), tiktokMessageCellVO.getAvatar()) || isSupportMute() != tiktokMessageCellVO.isSupportMute() || isMute() != tiktokMessageCellVO.isMute() || isCheckEmoji() != tiktokMessageCellVO.isCheckEmoji() || !Intrinsics.areEqual(getSessionUpdateTime(), tiktokMessageCellVO.getSessionUpdateTime()) || getPriority() != tiktokMessageCellVO.getPriority() || getSortOrder() != tiktokMessageCellVO.getSortOrder() || getConversationUpdatedAt() != tiktokMessageCellVO.getConversationUpdatedAt() || !Intrinsics.areEqual(getSessionUnreadViewState(), tiktokMessageCellVO.getSessionUnreadViewState()) || this.snapshot != tiktokMessageCellVO.snapshot || !Intrinsics.areEqual(getLeftViewVO(), tiktokMessageCellVO.getLeftViewVO()) || !Intrinsics.areEqual(getMiddleViewVO(), tiktokMessageCellVO.getMiddleViewVO()) || !Intrinsics.areEqual(getRightViewVO(), tiktokMessageCellVO.getRightViewVO())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the values in equals order with multiplier 31, counting true as 1, false as 0
        // and null as 0. For showRightArrow false and an empty sessionId the chain starts 0 * 31 =
        // 0, then 0 + 0 = 0, and name's hash is added after another multiplication by 31. Any
        // overflow wraps in int arithmetic.
        boolean arrow = this.showRightArrow;
        int rightViewHash = 0;
        // No null test for sessionId, name or content, because construction and setContent keep
        // them non-null.
        int hashCode = (((((((((arrow ? 1 : 0) * 31) + getSessionId().hashCode()) * 31) + getName().hashCode()) * 31) + getContent().hashCode()) * 31) + (getAvatar() == null ? 0 : getAvatar().hashCode())) * 31;
        int supportMuteBit = isSupportMute() ? 1 : 0;
        int withSupportMute = (hashCode + supportMuteBit) * 31;
        int muteBit = isMute() ? 1 : 0;
        int withMute = (withSupportMute + muteBit) * 31;
        int checkEmojiBit = isCheckEmoji() ? 1 : 0;
        // Carries the chain through the remaining values and ends with a multiplication by 31,
        // leaving room for the rightViewVO term.
        int hashCode2 = (((((((((((((((((withMute + checkEmojiBit) * 31) + (getSessionUpdateTime() == null ? 0 : getSessionUpdateTime().hashCode())) * 31) + CompatHelper.identityInt(getPriority())) * 31) + CompatHelper.longToHash(getSortOrder())) * 31) + CompatHelper.longToHash(getConversationUpdatedAt())) * 31) + (getSessionUnreadViewState() == null ? 0 : getSessionUnreadViewState().hashCode())) * 31) + (this.snapshot ? 1 : 0)) * 31) + (getLeftViewVO() == null ? 0 : getLeftViewVO().hashCode())) * 31) + (getMiddleViewVO() == null ? 0 : getMiddleViewVO().hashCode())) * 31;
        // With no right view model, rightViewHash stays 0.
        if (getRightViewVO() != null) {
            rightViewHash = getRightViewVO().hashCode();
        }
        return hashCode2 + rightViewHash;
    }

    @Override
    public String toString() {
        // Prints the seventeen values in constructor order, using is-prefixed labels for the four
        // flags with is-getters, and omits viewType and cellType.
        return "TiktokMessageCellVO(showRightArrow=" + this.showRightArrow + ", sessionId=" + getSessionId() + ", name=" + getName() + ", content=" + getContent() + ", avatar=" + getAvatar() + ", isSupportMute=" + isSupportMute() + ", isMute=" + isMute() + ", isCheckEmoji=" + isCheckEmoji() + ", sessionUpdateTime=" + getSessionUpdateTime() + ", priority=" + getPriority() + ", sortOrder=" + getSortOrder() + ", conversationUpdatedAt=" + getConversationUpdatedAt() + ", sessionUnreadViewState=" + getSessionUnreadViewState() + ", isSnapshot=" + this.snapshot + ", leftViewVO=" + getLeftViewVO() + ", middleViewVO=" + getMiddleViewVO() + ", rightViewVO=" + getRightViewVO() + ')';
    }
}
