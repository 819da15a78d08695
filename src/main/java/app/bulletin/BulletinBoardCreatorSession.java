/*
 * Holds the data for one bulletin board session row and serves it through the BulletinSessionView
 * interface. The constructor rejects null for sessionId, name and content and fixes previewLength
 * at 50 and maxLength at 110. Content, avatar, sortOrder, readText, the three view objects and the
 * updated flag can be replaced later through setters; the other properties keep their constructor
 * values. copy() sends every property through copy$default into the 24-argument copy, which calls
 * the constructor again. equals, hashCode and toString read the 24 constructor properties through
 * their getters in constructor order and leave out updated, defaultText, previewLength and
 * maxLength.
 */
package app.bulletin;

import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.message.content.SystemContent;

import app.activestatus.ActivityStatusTextWithType;
import app.chat.vo.MiddleViewVO;
import app.im.session2.ConversationExtra;
import app.im.session2.BaseConversationItem.ConversationType2;
import app.compat.CompatHelper;

import session.BulletinSessionView;
import app.chat.vo.left.LeftViewVO;
import app.chat.vo.right.ExtraInfo;
import app.chat.vo.right.RightViewVO;
import kotlin.jvm.internal.Intrinsics;

public final class BulletinBoardCreatorSession implements BulletinSessionView {
    private final String sessionId;

    private final String name;

    /**
     * Replaceable through setContent. Because equals and hashCode read it, changing it on an
     * instance held in a hash-based collection leaves that instance under a stale hash.
     */
    private CharSequence content;

    /**
     * Declared as Object, so equals and hashCode use whatever type is stored; null hashes as 0.
     */
    private Object avatar;

    private final ConversationExtra sessionUnreadViewState;

    private final boolean supportMute;

    private final boolean mute;

    private final boolean checkEmoji;

    private final int priority;

    /**
     * Non-final so setSortOrder can change it; like content, it takes part in equals and hashCode.
     */
    private long sortOrder;

    private final long conversationUpdatedAt;

    private final boolean active;

    /**
     * Boxed Integer, so it may be null; equals compares it with Intrinsics.areEqual and hashCode
     * adds 0 for null.
     */
    private final Integer category;

    /**
     * Java serialization skips transient fields such as this one and the three view objects, so a
     * deserialized instance would hold null in each of them; equals and hashCode still include
     * them.
     */
    private transient CharSequence readText;

    private final String draftContent;

    private transient LeftViewVO leftViewVO;

    private transient MiddleViewVO middleViewVO;

    private transient RightViewVO rightViewVO;

    /**
     * Final yet transient: Java serialization leaves it out and default deserialization cannot
     * restore it, so it would read null afterwards.
     */
    private final transient String sessionUpdateTime;

    private final String defaultText;

    /**
     * Set to 50 by the constructor; no argument changes it.
     */
    private final int previewLength;

    /**
     * Set to 110 by the constructor, so every instance reports the same maximum.
     */
    private final int maxLength;

    private final SystemContent systemContentOfLastMsg;

    /**
     * Final and transient like sessionUpdateTime; equals compares it through Intrinsics.areEqual.
     */
    private final transient ActivityStatusTextWithType onlineStatus;

    /**
     * equals compares this by reference with != rather than with equals, while hashCode calls its
     * hashCode, with null adding 0.
     */
    private final transient ConversationType2 readStatus;

    /**
     * Transient, so Java deserialization would restore it as false; it is bit 0 of the
     * copy$default mask and the first term of hashCode.
     */
    private transient boolean showReadStatus;

    /**
     * Written only by setUpdated. It is not a constructor parameter, so a copy starts with false,
     * and it plays no part in equals, hashCode or toString.
     */
    private boolean updated;

    /**
     * sessionId, name and content must be non-null: checkNotNullParameter throws, naming the
     * parameter, before any field is set. Other reference parameters may be null. defaultText,
     * previewLength and maxLength get fixed values whatever the arguments.
     */
    public BulletinBoardCreatorSession(boolean showReadStatus, ConversationType2 readStatus, String sessionId, String name, CharSequence content, Object avatar, ConversationExtra sessionUnreadViewState, boolean supportMute, boolean mute, boolean checkEmoji, int priority, long sortOrder, long conversationUpdatedAt, boolean active, Integer category, ActivityStatusTextWithType onlineStatus, CharSequence readText, String draftContent, SystemContent systemContentOfLastMsg, LeftViewVO leftViewVO, MiddleViewVO middleViewVO, RightViewVO rightViewVO, String sessionUpdateTime, ExtraInfo quavoRiaEntryConfig) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(content, "content");
        this.showReadStatus = showReadStatus;
        this.readStatus = readStatus;
        this.sessionId = sessionId;
        this.name = name;
        this.content = content;
        this.avatar = avatar;
        this.sessionUnreadViewState = sessionUnreadViewState;
        this.supportMute = supportMute;
        this.mute = mute;
        this.checkEmoji = checkEmoji;
        this.priority = priority;
        this.sortOrder = sortOrder;
        this.conversationUpdatedAt = conversationUpdatedAt;
        this.active = active;
        this.category = category;
        this.onlineStatus = onlineStatus;
        this.readText = readText;
        this.draftContent = draftContent;
        this.systemContentOfLastMsg = systemContentOfLastMsg;
        this.leftViewVO = leftViewVO;
        this.middleViewVO = middleViewVO;
        this.rightViewVO = rightViewVO;
        this.sessionUpdateTime = sessionUpdateTime;
        this.defaultText = "";
        this.previewLength = 50;
        this.maxLength = 110;
    }

    /**
     * Delegates to the interface's DefaultImpls helper, passing this, so the interface's default
     * behaviour is used.
     */
    @Override
    public BusinessID getBusinessId() { return BulletinSessionView.DefaultImpls.getBusinessId(this); }

    /**
     * Same delegation as getBusinessId, to the interface's default isPinned.
     */
    @Override
    public boolean isPinned() { return BulletinSessionView.DefaultImpls.isPinned(this); }

    public boolean isShowReadStatus() { return showReadStatus; }

    @Override
    public ConversationType2 getReadStatus() { return readStatus; }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public CharSequence getContent() {
        return content;
    }

    @Override
    public void setContent(CharSequence content) {
        this.content = content;
    }

    @Override
    public Object getAvatar() {
        return avatar;
    }

    @Override
    public void setAvatar(Object avatar) {
        this.avatar = avatar;
    }

    @Override
    public ConversationExtra getSessionUnreadViewState() {
        return sessionUnreadViewState;
    }

    public boolean isSupportMute() {
        return supportMute;
    }

    @Override
    public boolean isMute() {
        return mute;
    }

    public boolean isCheckEmoji() {
        return checkEmoji;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public long getSortOrder() {
        return sortOrder;
    }

    /**
     * Changes a value that equals and hashCode read, so the instance's hash differs before and
     * after the call.
     */
    @Override
    public void setSortOrder(long sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public long getConversationUpdatedAt() {
        return conversationUpdatedAt;
    }

    public boolean isActive() {
        return active;
    }

    public Integer getCategory() {
        return category;
    }

    public ActivityStatusTextWithType getOnlineStatus() {
        return onlineStatus;
    }

    /**
     * readText is also read by equals and hashCode, so this changes the instance's hash.
     */
    @Override
    public void setReadText(CharSequence readText) {
        this.readText = readText;
    }

    @Override
    public CharSequence getReadText() {
        return readText;
    }

    @Override
    public String getDraftContent() {
        return draftContent;
    }

    public SystemContent getSystemContentOfLastMsg(){
        return systemContentOfLastMsg;
    };

    @Override
    public LeftViewVO getLeftViewVO() {
        return leftViewVO;
    }

    /**
     * Like the other two view setters, this replaces a value read by equals and hashCode.
     */
    @Override
    public void setLeftViewVO(LeftViewVO leftViewVO) {
        this.leftViewVO = leftViewVO;
    }

    @Override
    public void setMiddleViewVO(MiddleViewVO middleViewVO) {
        this.middleViewVO = middleViewVO;
    }

    @Override
    public MiddleViewVO getMiddleViewVO() {
        return middleViewVO;
    }

    @Override
    public void setRightViewVO(RightViewVO rightViewVO) {
        this.rightViewVO = rightViewVO;
    }

    @Override
    public RightViewVO getRightViewVO() {
        return rightViewVO;
    }

    @Override
    public String getSessionUpdateTime() {
        return sessionUpdateTime;
    }

    @Override
    public int getPreviewLength() {
        return previewLength;
    }

    @Override
    public int getMaxLength() {
        return maxLength;
    }

    /**
     * Changes nothing that equals or hashCode read, so the hash stays the same.
     */
    @Override
    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    /**
     * 16777215 is 2^24 − 1, so all 24 mask bits are set and copy$default takes every property from
     * this instance, ignoring the placeholder false, null and 0 arguments. The result is a new
     * instance that holds the same references, so content, avatar and the view objects are shared
     * rather than duplicated. Its updated flag is reset to false, and its quavoRiaEntryConfig
     * comes from getQuavoRiaEntryConfig, which returns null.
     */
    @Override
    public BulletinBoardCreatorSession copy() {
        return copy$default(this, false, null, null, null, null, null, null, false, false, false, 0, 0L, 0L, false, null, null, null, null, null, null, null, null, null, null, 16777215, null);
    }

    // Each set bit in mask takes that property from the given instance instead of the argument.
    public static BulletinBoardCreatorSession copy$default(BulletinBoardCreatorSession bulletinBoardCreatorSession, boolean showReadStatus, ConversationType2 readStatus, String sessionId, String name, CharSequence content, Object avatar, ConversationExtra sessionUnreadViewState, boolean supportMute, boolean mute, boolean checkEmoji, int priority, long sortOrder, long conversationUpdatedAt, boolean active, Integer category, ActivityStatusTextWithType onlineStatus, CharSequence readText, String draftContent, SystemContent systemContentOfLastMsg, LeftViewVO leftViewVO, MiddleViewVO middleViewVO, RightViewVO rightViewVO, String sessionUpdateTime, ExtraInfo quavoRiaEntryConfig, int mask, Object marker) {
        // Bit n matches the n-th constructor parameter, from showReadStatus at bit 0 (1) to
        // quavoRiaEntryConfig at bit 23 (8388608). To replace only sortOrder, pass
        // 16777215 - 2048 = 16775167 together with the new value.
        return bulletinBoardCreatorSession.copy(
                (mask & 1) != 0 ? bulletinBoardCreatorSession.isShowReadStatus() : showReadStatus,
                (mask & 2) != 0 ? bulletinBoardCreatorSession.getReadStatus() : readStatus,
                (mask & 4) != 0 ? bulletinBoardCreatorSession.getSessionId() : sessionId,
                (mask & 8) != 0 ? bulletinBoardCreatorSession.getName() : name,
                (mask & 16) != 0 ? bulletinBoardCreatorSession.getContent() : content,
                (mask & 32) != 0 ? bulletinBoardCreatorSession.getAvatar() : avatar,
                (mask & 64) != 0 ? bulletinBoardCreatorSession.getSessionUnreadViewState() : sessionUnreadViewState,
                (mask & 128) != 0 ? bulletinBoardCreatorSession.isSupportMute() : supportMute,
                (mask & 256) != 0 ? bulletinBoardCreatorSession.isMute() : mute,
                (mask & 512) != 0 ? bulletinBoardCreatorSession.isCheckEmoji() : checkEmoji,
                (mask & 1024) != 0 ? bulletinBoardCreatorSession.getPriority() : priority,
                (mask & 2048) != 0 ? bulletinBoardCreatorSession.getSortOrder() : sortOrder,
                (mask & 4096) != 0 ? bulletinBoardCreatorSession.getConversationUpdatedAt() : conversationUpdatedAt,
                (mask & 8192) != 0 ? bulletinBoardCreatorSession.isActive() : active,
                (mask & 16384) != 0 ? bulletinBoardCreatorSession.getCategory() : category,
                (mask & 32768) != 0 ? bulletinBoardCreatorSession.getOnlineStatus() : onlineStatus,
                (mask & 65536) != 0 ? bulletinBoardCreatorSession.getReadText() : readText,
                (mask & 131072) != 0 ? bulletinBoardCreatorSession.getDraftContent() : draftContent,
                (mask & 262144) != 0 ? bulletinBoardCreatorSession.getSystemContentOfLastMsg() : systemContentOfLastMsg,
                (mask & 524288) != 0 ? bulletinBoardCreatorSession.getLeftViewVO() : leftViewVO,
                (mask & 1048576) != 0 ? bulletinBoardCreatorSession.getMiddleViewVO() : middleViewVO,
                (mask & 2097152) != 0 ? bulletinBoardCreatorSession.getRightViewVO() : rightViewVO,
                (mask & 4194304) != 0 ? bulletinBoardCreatorSession.getSessionUpdateTime() : sessionUpdateTime,
                (mask & 8388608) != 0 ? bulletinBoardCreatorSession.getQuavoRiaEntryConfig() : quavoRiaEntryConfig
        );
    }

    /**
     * Re-runs the constructor's three null checks and then builds a new instance; extraInfo goes
     * into the constructor's quavoRiaEntryConfig slot. copy$default calls this after choosing each
     * argument from the mask.
     */
    public final BulletinBoardCreatorSession copy(boolean isShowReadStatus, ConversationType2 readStatus, String sessionId, String name, CharSequence content, Object avatar, ConversationExtra sessionUnreadViewState, boolean isSupportMute, boolean isMute, boolean isCheckEmoji, int priority, long sortOrder, long conversationUpdatedAt, boolean isActive, Integer category, ActivityStatusTextWithType onlineStatus, CharSequence readText, String draftContent, SystemContent systemContentOfLastMsg, LeftViewVO leftViewVO, MiddleViewVO middleViewVO, RightViewVO rightViewVO, String sessionUpdateTime, ExtraInfo extraInfo) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(content, "content");
        return new BulletinBoardCreatorSession(isShowReadStatus, readStatus, sessionId, name, content, avatar, sessionUnreadViewState, isSupportMute, isMute, isCheckEmoji, priority, sortOrder, conversationUpdatedAt, isActive, category, onlineStatus, readText, draftContent, systemContentOfLastMsg, leftViewVO, middleViewVO, rightViewVO, sessionUpdateTime, extraInfo);
    }

    /**
     * Returns null on every instance, so equals always matches on this property and hashCode adds
     * 0 for it.
     */
    public ExtraInfo getQuavoRiaEntryConfig() {
        return null;
    }

    /**
     * Checks properties in constructor order and stops at the first mismatch. The class is final,
     * so instanceof accepts only this exact class. Booleans, ints and longs compare by value and
     * readStatus by reference with !=. The rest go through Intrinsics.areEqual, which treats two
     * nulls as equal and otherwise calls equals. updated, defaultText, previewLength and maxLength
     * are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BulletinBoardCreatorSession)) {
            return false;
        }
        BulletinBoardCreatorSession bulletinBoardCreatorSession = (BulletinBoardCreatorSession) obj;
        if (isShowReadStatus() != bulletinBoardCreatorSession.isShowReadStatus()) {
            return false;
        }
        if (getReadStatus() != bulletinBoardCreatorSession.getReadStatus()) {
            return false;
        }
        if (!Intrinsics.areEqual(getSessionId(), bulletinBoardCreatorSession.getSessionId())) {
            return false;
        }
        if (!Intrinsics.areEqual(getName(), bulletinBoardCreatorSession.getName())) {
            return false;
        }
        if (!Intrinsics.areEqual(getContent(), bulletinBoardCreatorSession.getContent())) {
            return false;
        }
        if (!Intrinsics.areEqual(getAvatar(), bulletinBoardCreatorSession.getAvatar())) {
            return false;
        }
        if (!Intrinsics.areEqual(getSessionUnreadViewState(), bulletinBoardCreatorSession.getSessionUnreadViewState())) {
            return false;
        }
        if (isSupportMute() != bulletinBoardCreatorSession.isSupportMute()) {
            return false;
        }
        if (isMute() != bulletinBoardCreatorSession.isMute()) {
            return false;
        }
        if (isCheckEmoji() != bulletinBoardCreatorSession.isCheckEmoji()) {
            return false;
        }
        if (getPriority() != bulletinBoardCreatorSession.getPriority()) {
            return false;
        }
        if (getSortOrder() != bulletinBoardCreatorSession.getSortOrder()) {
            return false;
        }
        if (getConversationUpdatedAt() != bulletinBoardCreatorSession.getConversationUpdatedAt()) {
            return false;
        }
        if (isActive() != bulletinBoardCreatorSession.isActive()) {
            return false;
        }
        if (!Intrinsics.areEqual(getCategory(), bulletinBoardCreatorSession.getCategory())) {
            return false;
        }
        if (!Intrinsics.areEqual(getOnlineStatus(), bulletinBoardCreatorSession.getOnlineStatus())) {
            return false;
        }
        if (!Intrinsics.areEqual(getReadText(), bulletinBoardCreatorSession.getReadText())) {
            return false;
        }
        if (!Intrinsics.areEqual(getDraftContent(), bulletinBoardCreatorSession.getDraftContent())) {
            return false;
        }
        if (!Intrinsics.areEqual(getSystemContentOfLastMsg(), bulletinBoardCreatorSession.getSystemContentOfLastMsg())) {
            return false;
        }
        if (!Intrinsics.areEqual(getLeftViewVO(), bulletinBoardCreatorSession.getLeftViewVO())) {
            return false;
        }
        if (!Intrinsics.areEqual(getMiddleViewVO(), bulletinBoardCreatorSession.getMiddleViewVO())) {
            return false;
        }
        if (!Intrinsics.areEqual(getRightViewVO(), bulletinBoardCreatorSession.getRightViewVO())) {
            return false;
        }
        if (!Intrinsics.areEqual(getSessionUpdateTime(), bulletinBoardCreatorSession.getSessionUpdateTime())) {
            return false;
        }
        if (!Intrinsics.areEqual(getQuavoRiaEntryConfig(), bulletinBoardCreatorSession.getQuavoRiaEntryConfig())) {
            return false;
        }
        return true;
    }

    /**
     * Folds the properties that equals compares, in the same order, into a base-31 polynomial,
     * with int overflow wrapping. Booleans add 1 or 0 and null references add 0. For
     * showReadStatus true and readStatus null, the first step gives 1 * 31 + 0 = 31. A sessionId
     * whose hashCode is 97 then gives 31 * 31 + 97 = 1058.
     */
    @Override
    public int hashCode() {
        boolean isShowReadStatus = isShowReadStatus();
        int showReadStatusHash = isShowReadStatus ? 1 : 0;
        // sessionId, name and content are hashed without a null guard; the constructor rejects
        // null for each of them.
        int headHash = ((((((((showReadStatusHash * 31 + (getReadStatus() == null ? 0 : getReadStatus().hashCode())) * 31
                + getSessionId().hashCode()) * 31 + getName().hashCode()) * 31 + getContent().hashCode()) * 31
                + (getAvatar() == null ? 0 : getAvatar().hashCode())) * 31
                + (getSessionUnreadViewState() == null ? 0 : getSessionUnreadViewState().hashCode())) * 31
                + (isSupportMute() ? 1 : 0)) * 31 + (isMute() ? 1 : 0)) * 31;
        boolean isCheckEmoji = isCheckEmoji();
        int checkEmojiHash = isCheckEmoji ? 1 : 0;
        // priority and the two long timestamps pass through CompatHelper helpers before being
        // folded in. The trailing * 31 makes room for the isActive term added next.
        int middleHash = ((((headHash + checkEmojiHash) * 31 + CompatHelper.identityInt(getPriority())) * 31
                + CompatHelper.longToHash(getSortOrder())) * 31 + CompatHelper.longToHash(getConversationUpdatedAt())) * 31;
        boolean isActive = isActive();
        int activeHash = isActive ? 1 : 0;
        // Ends with quavoRiaEntryConfig, which adds 0 because its getter returns null.
        return ((((((((((middleHash + activeHash) * 31 + (getCategory() == null ? 0 : getCategory().hashCode())) * 31
                + (getOnlineStatus() == null ? 0 : getOnlineStatus().hashCode())) * 31
                + (getReadText() == null ? 0 : getReadText().hashCode())) * 31
                + (getDraftContent() == null ? 0 : getDraftContent().hashCode())) * 31
                + (getSystemContentOfLastMsg() == null ? 0 : getSystemContentOfLastMsg().hashCode())) * 31
                + (getLeftViewVO() == null ? 0 : getLeftViewVO().hashCode())) * 31
                + (getMiddleViewVO() == null ? 0 : getMiddleViewVO().hashCode())) * 31
                + (getRightViewVO() == null ? 0 : getRightViewVO().hashCode())) * 31
                + (getSessionUpdateTime() == null ? 0 : getSessionUpdateTime().hashCode())) * 31
                + (getQuavoRiaEntryConfig() != null ? getQuavoRiaEntryConfig().hashCode() : 0);
    }

    /**
     * Lists the 24 properties in constructor order under the label BulletinBoardCreatorSessionVO;
     * null values print as null and updated is left out.
     */
    @Override
    public String toString() {
        return "BulletinBoardCreatorSessionVO(showReadStatus=" + isShowReadStatus() + ", readStatus=" + getReadStatus() + ", sessionId=" + getSessionId() + ", name=" + getName() + ", content=" + ((Object) getContent()) + ", avatar=" + getAvatar() + ", sessionUnreadViewState=" + getSessionUnreadViewState() + ", isSupportMute=" + isSupportMute() + ", isMute=" + isMute() + ", isCheckEmoji=" + isCheckEmoji() + ", priority=" + getPriority() + ", sortOrder=" + getSortOrder() + ", conversationUpdatedAt=" + getConversationUpdatedAt() + ", isActive=" + isActive() + ", category=" + getCategory() + ", onlineStatus=" + getOnlineStatus() + ", readText=" + ((Object) getReadText()) + ", draftContent=" + getDraftContent() + ", systemContentOfLastMsg=" + getSystemContentOfLastMsg() + ", leftViewVO=" + getLeftViewVO() + ", middleViewVO=" + getMiddleViewVO() + ", rightViewVO=" + getRightViewVO() + ", sessionUpdateTime=" + getSessionUpdateTime() + ", quavoRiaEntryConf=" + getQuavoRiaEntryConfig() + ")";
    }
}
