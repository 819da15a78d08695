/*
 * Holds the display state of one single-chat row in a session list and exposes it through the
 * BulletinSessionView interface. An instance comes from the full constructor, which rejects null
 * sessionId, name, content and bizId, or from the mask constructor, which first swaps flagged
 * arguments for defaults. copy builds a new instance from explicit values. copy$default picks each
 * value either from an existing instance or from its arguments, by mask bits, and duplicate uses
 * it to clone every property. Most fields are fixed at construction, while content, avatar,
 * sortOrder, snapshot, typing and read text and the three row view objects are replaced through
 * setters. Every stored field except index feeds equals, hashCode and toString.
 */
package app.bulletin;

import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.common.model.BaseContact;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.message.content.SystemContent;

import app.activestatus.ActivityStatusTextWithType;
import app.compat.CompatHelper;
import app.im.session2.BaseConversationItem;
import app.im.session2.ConversationExtra;
import im.client2.ConversationApi;
import app.chat.vo.left.LeftViewVO;
import app.chat.vo.MiddleViewVO;
import app.chat.vo.right.ExtraInfo;
import app.chat.vo.right.RightViewVO;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import session.BulletinSessionView;

/**
 * Implements BulletinSessionView, but several interface accessors return fields with other names:
 * getReadStatus returns conversationType and getSessionUnreadViewState returns conversationExtra.
 */
public final class SingleChatSessionVOWrapper implements BulletinSessionView {
    /**
     * Fields marked transient are still compared in equals, mixed into hashCode and printed by
     * toString, like the other fields.
     */
    private final transient boolean active;
    private final transient String activityText;
    private final boolean showVerifyIcon;
    /**
     * The mask constructor defaults this to -1. Within this class it is read only by equals,
     * hashCode, toString and copy$default, since it has no getter.
     */
    private final int lastMessageMsgType;
    private final long lastMsgCreatedAt;
    private final boolean lastMsgSendBySelf;
    private boolean showSayHiButton;
    private boolean showStreakButton;
    private final String sayHiContent;
    private boolean showCameraIcon;
    /**
     * Nullable and replaceable through setTypingStatusText. When it is null, toString prints the
     * text null and hashCode adds 0.
     */
    private transient CharSequence typingStatusText;
    private transient boolean showingTypingStatus;
    /**
     * Nullable. getUid reads its uid first and falls back to a ConversationApi lookup when this is
     * null.
     */
    private final IMUser imUser;
    private final boolean isTCM;
    private final transient boolean isRecommendedChat;
    /**
     * Exposed only through getReadStatus. equals compares it with ==, so two rows match only when
     * they hold the same instance.
     */
    private final transient BaseConversationItem.ConversationType2 conversationType;
    /**
     * Replaceable through setReadText. The mask constructor defaults it to an empty string rather
     * than null.
     */
    private transient CharSequence readText;
    private transient boolean showReadStatus;
    private final boolean showingReactionContent;
    /**
     * Final and never null, because both constructor paths check it. hashCode calls hashCode on it
     * without a null test, and getUid uses it for the peer lookup.
     */
    private final String sessionId;
    private final String name;
    /**
     * Kept non-null by the constructor checks and by setContent, which is what lets hashCode hash
     * it directly.
     */
    private CharSequence content;
    /**
     * Typed Object, so any avatar representation fits. setAvatar accepts null, and a null avatar
     * hashes as 0.
     */
    private Object avatar;
    /**
     * Nullable. Returned by getSessionUnreadViewState and printed under that name.
     */
    private final ConversationExtra conversationExtra;
    /**
     * isBlock has a getter, while isBlocked next to it has none. The two are stored, compared and
     * hashed separately.
     */
    private final boolean isBlock;
    private final boolean isBlocked;
    private final boolean isSupportMute;
    private final boolean isMute;
    private final boolean isCheckEmoji;
    private final transient String sessionUpdateTime;
    private final int priority;
    /**
     * One of the few mutable numeric fields. Changing it through setSortOrder changes both the
     * hash and equality of this instance.
     */
    private long sortOrder;
    private final long conversationUpdatedAt;
    private boolean isSnapshot;
    private final String draftContent;
    private final Integer category;
    private final transient ActivityStatusTextWithType onlineStatus;
    private final SystemContent systemContentOfLastMsg;
    /**
     * Read directly by equals, hashCode, toString and copy$default. Its only other exposure is
     * isLastMsgValneVo.
     */
    private final boolean isLastMsgValneVo;
    private final String lastMessageScene;
    /**
     * Settable through setHasStreakReminderInlineMsg, but this class has no getter for it.
     */
    private boolean hasStreakReminderInlineMsg;
    /**
     * The three view objects are nullable, set after construction through their setters, and
     * compared with equals.
     */
    private transient LeftViewVO leftViewVO;
    private transient MiddleViewVO middleViewVO;
    private transient RightViewVO rightViewVO;
    private transient boolean isNotSupportSelectable;
    /**
     * Required. Both constructor paths and copy reject null. equals compares it with ==, and
     * hashCode hashes it without a null test.
     */
    private final BusinessID bizId;
    /**
     * Set by the initializer rather than by any constructor argument, so every instance, copies
     * included, holds 104 here.
     */
    private final int MAX_PRIORITY_CONST = 104;
    /**
     * No constructor or copy path assigns this, so it starts at 0 in every new instance, including
     * duplicates. equals, hashCode and toString leave it out.
     */
    private int index;

    /**
     * Delegates to the interface's default implementation with this instance. The result comes
     * from that shared logic, not from a field here.
     */
    public boolean getIsQuavoRiaEntryAvailable() {
        return BulletinSessionView.DefaultImpls.getIsQuavoRiaEntryAvailable(this);
    }

    @Override
    public boolean getIsRedPointAvailable() {
        // Same delegation as above: the interface default decides from this instance.
        return BulletinSessionView.DefaultImpls.getIsRedPointAvailable(this);
    }

    public boolean isActive() {
        return this.active;
    }

    public String getActivityText() {
        return this.activityText;
    }

    public final boolean getShowVerifyIcon() {
        return this.showVerifyIcon;
    }

    public final long getLastMsgCreatedAt() {
        return this.lastMsgCreatedAt;
    }

    public final void setShowCameraIcon(boolean showCameraIcon) {
        this.showCameraIcon = showCameraIcon;
    }

    /**
     * Accepts null. Because typingStatusText takes part in equals and hashCode, calling this
     * changes both.
     */
    public final void setTypingStatusText(CharSequence typingStatusText) {
        this.typingStatusText = typingStatusText;
    }

    /**
     * May return null, since neither the setter nor the mask constructor requires a value.
     */
    public final CharSequence getTypingStatusText() {
        return this.typingStatusText;
    }

    public final boolean isShowingTypingStatus() {
        return this.showingTypingStatus;
    }

    public final void setShowingTypingStatus(boolean showingTypingStatus) {
        this.showingTypingStatus = showingTypingStatus;
    }

    /**
     * Nullable. Callers wanting an id should prefer getUid, which has a fallback.
     */
    public final IMUser getImUser() {
        return this.imUser;
    }

    public final boolean isRecommendedChat() {
        return this.isRecommendedChat;
    }

    /**
     * Returns conversationType under the interface's read-status name. The mask constructor may
     * leave it null.
     */
    @Override
    public BaseConversationItem.ConversationType2 getReadStatus() {
        return this.conversationType;
    }

    /**
     * No null check. Replaces the empty-string default that the mask constructor may have set.
     */
    @Override
    public void setReadText(CharSequence readText) {
        this.readText = readText;
    }

    @Override
    public CharSequence getReadText() {
        return this.readText;
    }

    /**
     * Unlike most accessors here it is not marked as an override. copy$default and equals still
     * read the field through it.
     */
    public boolean getShowReadStatus() {
        return this.showReadStatus;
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

    /**
     * Rejects null, reporting the parameter as "<set-?>". This keeps content non-null for hashCode
     * and toString.
     */
    @Override
    public void setContent(CharSequence content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    @Override
    public Object getAvatar() {
        return this.avatar;
    }

    /**
     * Unlike setContent it accepts null, and hashCode and equals handle a null avatar.
     */
    @Override
    public void setAvatar(Object avatar) {
        this.avatar = avatar;
    }

    /**
     * Returns conversationExtra, which may be null. It is printed as sessionUnreadViewState.
     */
    @Override
    public ConversationExtra getSessionUnreadViewState() {
        return this.conversationExtra;
    }

    public final boolean isBlock() {
        return this.isBlock;
    }

    public boolean isSupportMute() {
        return this.isSupportMute;
    }

    @Override
    public boolean isMute() {
        return this.isMute;
    }

    public boolean isCheckEmoji() {
        return this.isCheckEmoji;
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

    /**
     * The new value takes part in equals and hashCode. A row kept in a hashed collection must be
     * removed before this is called and re-added afterwards, or lookups will miss it.
     */
    @Override
    public void setSortOrder(long sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public long getConversationUpdatedAt() {
        return this.conversationUpdatedAt;
    }

    public boolean isSnapshot() {
        return this.isSnapshot;
    }

    /**
     * Like setSortOrder, this changes equality and hash.
     */
    @Override
    public void setSnapshot(boolean isSnapshot) {
        this.isSnapshot = isSnapshot;
    }

    @Override
    public String getDraftContent() {
        return this.draftContent;
    }

    /**
     * A boxed Integer, so it can be null. equals compares it with Intrinsics.areEqual, not ==.
     */
    public Integer getCategory() {
        return this.category;
    }

    public ActivityStatusTextWithType getOnlineStatus() {
        return this.onlineStatus;
    }

    public SystemContent getSystemContentOfLastMsg() {
        return this.systemContentOfLastMsg;
    }

    public final boolean isLastMsgValneVo() {
        return this.isLastMsgValneVo;
    }

    /**
     * This class has no getter for the flag. Within the class it is read only by equals, hashCode,
     * toString and copy$default.
     */
    public final void setHasStreakReminderInlineMsg(boolean hasStreakReminderInlineMsg) {
        this.hasStreakReminderInlineMsg = hasStreakReminderInlineMsg;
    }

    @Override
    public LeftViewVO getLeftViewVO() {
        return this.leftViewVO;
    }

    /**
     * The three view-object setters take null and replace the stored object without copying it.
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

    /**
     * Like the streak flag, the value is read only by equals, hashCode, toString and copy$default.
     */
    public final void setNotSupportSelectable(boolean isNotSupportSelectable) {
        this.isNotSupportSelectable = isNotSupportSelectable;
    }

    @Override
    public BusinessID getBizId() {
        return this.bizId;
    }

    /**
     * Returns 0 for every instance, since nothing assigns index.
     */
    @Override
    public int getIndex() {
        return this.index;
    }

    /**
     * Always 104, from the field initializer.
     */
    @Override
    public int getMaxPriorityConst() {
        return this.MAX_PRIORITY_CONST;
    }

    // All mask bits set: every property is taken from this instance.
    @Override
    public SingleChatSessionVOWrapper duplicate() {
        // mask -1 is 0xFFFFFFFF, so all 32 first-group bits, 0x1 through 0x80000000, take the
        // wrapper's values. mask2 32767 is 0x7FFF, covering bits 0x1 through 0x4000, the remaining
        // 15 properties. None of the placeholder arguments is used. Reference fields are handed to
        // the new instance as the same objects, and index starts again at 0.
        return copy$default(this, false, null, false, 0, 0L, false, false, false, null, false, null, false, null, false,
                false, null, null, false, false, null, null, null, null, null, false, false, false, false, false, null,
                0, 0L, 0L, false, null, null, null, null, null, false, null, false, null, null, null, false, null, -1,
                32767, null);
    }

    /**
     * Returns the peer's uid for this row, preferring the uid carried by imUser, read through its
     * BaseContact type.
     */
    public final String getUid() {
        BaseContact contact = this.imUser;
        String uid;
        if (contact != null) {
            uid = contact.getUid();
            if (uid != null) {
                return uid;
            }
        }
        // Reached when imUser is null or its uid is null. The peer uid is looked up in
        // ConversationApi from sessionId and turned into text with String.valueOf, so this method
        // never returns null.
        uid = String.valueOf(ConversationApi.Companion.getPeerUid$default(ConversationApi.companion, getSessionId(),
                null, 2, null));
        return uid;
    }

    /**
     * Builds a copy in which each property comes either from wrapper or from the matching
     * argument. A set bit keeps the wrapper's current value and a clear bit takes the argument.
     * mask has one bit per property from active (0x1) to sortOrder (0x80000000), and mask2 covers
     * conversationUpdatedAt (0x1) through bizId (0x4000). For example, mask -1 & ~0x200000 with
     * mask2 0x7FFF replaces only content. marker is not read.
     */
    public static SingleChatSessionVOWrapper copy$default(SingleChatSessionVOWrapper wrapper, boolean active,
            String activityText, boolean showVerifyIcon, int lastMessageMsgType, long lastMsgCreatedAt,
            boolean lastMsgSendBySelf, boolean showSayHiButton, boolean showStreakButton, String sayHiContent,
            boolean showCameraIcon, CharSequence typingStatusText, boolean showingTypingStatus, IMUser imUser,
            boolean isTCM, boolean isRecommendedChat, BaseConversationItem.ConversationType2 conversationType,
            CharSequence readText, boolean showReadStatus, boolean showingReactionContent, String sessionId,
            String name, CharSequence content, Object avatar, ConversationExtra conversationExtra, boolean isBlock,
            boolean isBlocked, boolean isSupportMute, boolean isMute, boolean isCheckEmoji, String sessionUpdateTime,
            int priority, long sortOrder, long conversationUpdatedAt, boolean isSnapshot, String draftContent,
            Integer category, ActivityStatusTextWithType onlineStatus, SystemContent systemContentOfLastMsg,
            ExtraInfo quavoRiaEntryConf, boolean isLastMsgValneVo, String lastMessageScene,
            boolean hasStreakReminderInlineMsg, LeftViewVO leftViewVO, MiddleViewVO middleViewVO,
            RightViewVO rightViewVO, boolean isNotSupportSelectable, BusinessID bizId, int mask, int mask2,
            Object marker) {
        // Interface-backed properties are read through their getters and the rest directly from
        // fields. Both routes return the stored field, because every getter here is a plain read.
        boolean newActive = (mask & 1) != 0 ? wrapper.isActive() : active;
        String newActivityText = (mask & 2) != 0 ? wrapper.getActivityText() : activityText;
        boolean newShowVerifyIcon = (mask & 4) != 0 ? wrapper.showVerifyIcon : showVerifyIcon;
        int newLastMessageMsgType = (mask & 8) != 0 ? wrapper.lastMessageMsgType : lastMessageMsgType;
        long newLastMsgCreatedAt = (mask & 0x10) != 0 ? wrapper.lastMsgCreatedAt : lastMsgCreatedAt;
        boolean newLastMsgSendBySelf = (mask & 0x20) != 0 ? wrapper.lastMsgSendBySelf : lastMsgSendBySelf;
        boolean newShowSayHiButton = (mask & 0x40) != 0 ? wrapper.showSayHiButton : showSayHiButton;
        boolean newShowStreakButton = (mask & 0x80) != 0 ? wrapper.showStreakButton : showStreakButton;
        String newSayHiContent = (mask & 0x100) != 0 ? wrapper.sayHiContent : sayHiContent;
        boolean newShowCameraIcon = (mask & 0x200) != 0 ? wrapper.showCameraIcon : showCameraIcon;
        CharSequence newTypingStatusText = (mask & 0x400) != 0 ? wrapper.typingStatusText : typingStatusText;
        boolean newShowingTypingStatus = (mask & 0x800) != 0 ? wrapper.showingTypingStatus : showingTypingStatus;
        IMUser newImUser = (mask & 0x1000) != 0 ? wrapper.imUser : imUser;
        boolean newIsTCM = (mask & 0x2000) != 0 ? wrapper.isTCM : isTCM;
        boolean newIsRecommendedChat = (mask & 0x4000) != 0 ? wrapper.isRecommendedChat : isRecommendedChat;
        // Taken through getReadStatus, which is how conversationType is reached from outside.
        BaseConversationItem.ConversationType2 newConversationType = (mask & 0x8000) != 0 ? wrapper.getReadStatus()
                : conversationType;
        CharSequence newReadText = (mask & 0x10000) != 0 ? wrapper.getReadText() : readText;
        boolean newShowReadStatus = (mask & 0x20000) != 0 ? wrapper.getShowReadStatus() : showReadStatus;
        boolean newShowingReactionContent = (mask & 0x40000) != 0 ? wrapper.showingReactionContent
                : showingReactionContent;
        String newSessionId = (mask & 0x80000) != 0 ? wrapper.getSessionId() : sessionId;
        String newName = (mask & 0x100000) != 0 ? wrapper.getName() : name;
        CharSequence newContent = (mask & 0x200000) != 0 ? wrapper.getContent() : content;
        Object newAvatar = (mask & 0x400000) != 0 ? wrapper.getAvatar() : avatar;
        ConversationExtra newConversationExtra = (mask & 0x800000) != 0 ? wrapper.getSessionUnreadViewState()
                : conversationExtra;
        boolean newIsBlock = (mask & 0x1000000) != 0 ? wrapper.isBlock : isBlock;
        boolean newIsBlocked = (mask & 0x2000000) != 0 ? wrapper.isBlocked : isBlocked;
        boolean newIsSupportMute = (mask & 0x4000000) != 0 ? wrapper.isSupportMute() : isSupportMute;
        boolean newIsMute = (mask & 0x8000000) != 0 ? wrapper.isMute() : isMute;
        boolean newIsCheckEmoji = (mask & 0x10000000) != 0 ? wrapper.isCheckEmoji() : isCheckEmoji;
        String newSessionUpdateTime = (mask & 0x20000000) != 0 ? wrapper.getSessionUpdateTime() : sessionUpdateTime;
        int newPriority = (mask & 0x40000000) != 0 ? wrapper.getPriority() : priority;
        // 0x80000000 is the int sign bit, so this test is true for any negative mask, such as the
        // -1 that duplicate passes.
        long newSortOrder = (mask & 0x80000000) != 0 ? wrapper.getSortOrder() : sortOrder;
        // mask2 starts again at bit 0x1, because the first 32 properties use up every bit of mask.
        long newConversationUpdatedAt = (mask2 & 1) != 0 ? wrapper.getConversationUpdatedAt() : conversationUpdatedAt;
        boolean newIsSnapshot = (mask2 & 2) != 0 ? wrapper.isSnapshot() : isSnapshot;
        String newDraftContent = (mask2 & 4) != 0 ? wrapper.getDraftContent() : draftContent;
        Integer newCategory = (mask2 & 8) != 0 ? wrapper.getCategory() : category;
        ActivityStatusTextWithType newOnlineStatus = (mask2 & 0x10) != 0 ? wrapper.getOnlineStatus() : onlineStatus;
        SystemContent newSystemContentOfLastMsg = (mask2 & 0x20) != 0 ? wrapper.getSystemContentOfLastMsg()
                : systemContentOfLastMsg;
        ExtraInfo newQuavoRiaEntryConf;
        // When the bit is set, the kept value is always null because getQuavoRiaEntryConf
        // returns null. The call's result is dropped.
        if ((mask2 & 0x40) != 0) {
            wrapper.getQuavoRiaEntryConf();
            newQuavoRiaEntryConf = null;
        } else {
            newQuavoRiaEntryConf = quavoRiaEntryConf;
        }
        // The chosen values go through copy, so the result gets the same non-null checks. A clear
        // bit combined with a null sessionId, name, content or bizId argument fails there.
        return wrapper.copy(newActive, newActivityText, newShowVerifyIcon, newLastMessageMsgType, newLastMsgCreatedAt,
                newLastMsgSendBySelf, newShowSayHiButton, newShowStreakButton, newSayHiContent, newShowCameraIcon,
                newTypingStatusText, newShowingTypingStatus, newImUser, newIsTCM, newIsRecommendedChat,
                newConversationType, newReadText, newShowReadStatus, newShowingReactionContent, newSessionId, newName,
                newContent, newAvatar, newConversationExtra, newIsBlock, newIsBlocked, newIsSupportMute, newIsMute,
                newIsCheckEmoji, newSessionUpdateTime, newPriority, newSortOrder, newConversationUpdatedAt,
                newIsSnapshot, newDraftContent, newCategory, newOnlineStatus, newSystemContentOfLastMsg,
                newQuavoRiaEntryConf, (mask2 & 0x80) != 0 ? wrapper.isLastMsgValneVo : isLastMsgValneVo,
                (mask2 & 0x100) != 0 ? wrapper.lastMessageScene : lastMessageScene,
                (mask2 & 0x200) != 0 ? wrapper.hasStreakReminderInlineMsg : hasStreakReminderInlineMsg,
                (mask2 & 0x400) != 0 ? wrapper.getLeftViewVO() : leftViewVO,
                (mask2 & 0x800) != 0 ? wrapper.getMiddleViewVO() : middleViewVO,
                (mask2 & 0x1000) != 0 ? wrapper.getRightViewVO() : rightViewVO,
                (mask2 & 0x2000) != 0 ? wrapper.isNotSupportSelectable : isNotSupportSelectable,
                (mask2 & 0x4000) != 0 ? wrapper.getBizId() : bizId);
    }

    /**
     * Checks the four required properties, then builds a new instance. The constructor repeats the
     * checks, and it receives quavoRiaEntryConf but does not store it.
     */
    public final SingleChatSessionVOWrapper copy(boolean active, String activityText, boolean showVerifyIcon, int lastMessageMsgType, long lastMsgCreatedAt, boolean lastMsgSendBySelf, boolean showSayHiButton, boolean showStreakButton, String sayHiContent, boolean showCameraIcon, CharSequence typingStatusText, boolean showingTypingStatus, IMUser imUser, boolean isTCM, boolean isRecommendedChat, BaseConversationItem.ConversationType2 conversationType, CharSequence readText, boolean showReadStatus, boolean showingReactionContent, String sessionId, String name, CharSequence content, Object avatar, ConversationExtra conversationExtra, boolean isBlock, boolean isBlocked, boolean isSupportMute, boolean isMute, boolean isCheckEmoji, String sessionUpdateTime, int priority, long sortOrder, long conversationUpdatedAt, boolean isSnapshot, String draftContent, Integer category, ActivityStatusTextWithType onlineStatus, SystemContent systemContentOfLastMsg, ExtraInfo quavoRiaEntryConf, boolean isLastMsgValneVo, String lastMessageScene, boolean hasStreakReminderInlineMsg, LeftViewVO leftViewVO, MiddleViewVO middleViewVO, RightViewVO rightViewVO, boolean isNotSupportSelectable, BusinessID bizId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(bizId, "bizId");
        return new SingleChatSessionVOWrapper(active, activityText, showVerifyIcon, lastMessageMsgType, lastMsgCreatedAt, lastMsgSendBySelf, showSayHiButton, showStreakButton, sayHiContent, showCameraIcon, typingStatusText, showingTypingStatus, imUser, isTCM, isRecommendedChat, conversationType, readText, showReadStatus, showingReactionContent, sessionId, name, content, avatar, conversationExtra, isBlock, isBlocked, isSupportMute, isMute, isCheckEmoji, sessionUpdateTime, priority, sortOrder, conversationUpdatedAt, isSnapshot, draftContent, category, onlineStatus, systemContentOfLastMsg, quavoRiaEntryConf, isLastMsgValneVo, lastMessageScene, hasStreakReminderInlineMsg, leftViewVO, middleViewVO, rightViewVO, isNotSupportSelectable, bizId);
    }

    /**
     * Compares every stored property except index in declaration order and returns false at the
     * first difference. Reference properties go through Intrinsics.areEqual, which treats two
     * nulls as equal and otherwise calls equals. A String content therefore does not equal a
     * StringBuilder holding the same text.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reading any field.
        if (!(object instanceof SingleChatSessionVOWrapper)) {
            return false;
        }
        SingleChatSessionVOWrapper other = (SingleChatSessionVOWrapper) object;
        if (isActive() != other.isActive()) {
            return false;
        }
        if (!Intrinsics.areEqual(getActivityText(), other.getActivityText())) {
            return false;
        }
        if (this.showVerifyIcon != other.showVerifyIcon) {
            return false;
        }
        if (this.lastMessageMsgType != other.lastMessageMsgType) {
            return false;
        }
        if (this.lastMsgCreatedAt != other.lastMsgCreatedAt) {
            return false;
        }
        if (this.lastMsgSendBySelf != other.lastMsgSendBySelf) {
            return false;
        }
        if (this.showSayHiButton != other.showSayHiButton) {
            return false;
        }
        if (this.showStreakButton != other.showStreakButton) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sayHiContent, other.sayHiContent)) {
            return false;
        }
        if (this.showCameraIcon != other.showCameraIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typingStatusText, other.typingStatusText)) {
            return false;
        }
        if (this.showingTypingStatus != other.showingTypingStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imUser, other.imUser)) {
            return false;
        }
        if (this.isTCM != other.isTCM) {
            return false;
        }
        if (this.isRecommendedChat != other.isRecommendedChat) {
            return false;
        }
        // Compared with == because conversationType is checked by identity, not with areEqual.
        if (getReadStatus() != other.getReadStatus()) {
            return false;
        }
        if (!Intrinsics.areEqual(getReadText(), other.getReadText())) {
            return false;
        }
        if (getShowReadStatus() != other.getShowReadStatus()) {
            return false;
        }
        if (this.showingReactionContent != other.showingReactionContent) {
            return false;
        }
        if (!Intrinsics.areEqual(getSessionId(), other.getSessionId())) {
            return false;
        }
        if (!Intrinsics.areEqual(getName(), other.getName())) {
            return false;
        }
        if (!Intrinsics.areEqual(getContent(), other.getContent())) {
            return false;
        }
        if (!Intrinsics.areEqual(getAvatar(), other.getAvatar())) {
            return false;
        }
        if (!Intrinsics.areEqual(getSessionUnreadViewState(), other.getSessionUnreadViewState())) {
            return false;
        }
        if (this.isBlock != other.isBlock) {
            return false;
        }
        if (this.isBlocked != other.isBlocked) {
            return false;
        }
        if (isSupportMute() != other.isSupportMute()) {
            return false;
        }
        if (isMute() != other.isMute()) {
            return false;
        }
        if (isCheckEmoji() != other.isCheckEmoji()) {
            return false;
        }
        if (!Intrinsics.areEqual(getSessionUpdateTime(), other.getSessionUpdateTime())) {
            return false;
        }
        if (getPriority() != other.getPriority()) {
            return false;
        }
        if (getSortOrder() != other.getSortOrder()) {
            return false;
        }
        if (getConversationUpdatedAt() != other.getConversationUpdatedAt()) {
            return false;
        }
        if (isSnapshot() != other.isSnapshot()) {
            return false;
        }
        if (!Intrinsics.areEqual(getDraftContent(), other.getDraftContent())) {
            return false;
        }
        if (!Intrinsics.areEqual(getCategory(), other.getCategory())) {
            return false;
        }
        if (!Intrinsics.areEqual(getOnlineStatus(), other.getOnlineStatus())) {
            return false;
        }
        if (!Intrinsics.areEqual(getSystemContentOfLastMsg(), other.getSystemContentOfLastMsg())) {
            return false;
        }
        // quavoRiaEntryConf is always null on both sides
        getQuavoRiaEntryConf();
        other.getQuavoRiaEntryConf();
        // This compares null with null and is always true, so the branch cannot end the
        // comparison.
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        if (this.isLastMsgValneVo != other.isLastMsgValneVo) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastMessageScene, other.lastMessageScene)) {
            return false;
        }
        if (this.hasStreakReminderInlineMsg != other.hasStreakReminderInlineMsg) {
            return false;
        }
        if (!Intrinsics.areEqual(getLeftViewVO(), other.getLeftViewVO())) {
            return false;
        }
        if (!Intrinsics.areEqual(getMiddleViewVO(), other.getMiddleViewVO())) {
            return false;
        }
        if (!Intrinsics.areEqual(getRightViewVO(), other.getRightViewVO())) {
            return false;
        }
        if (this.isNotSupportSelectable != other.isNotSupportSelectable) {
            return false;
        }
        // bizId is compared by identity, the last of the checks.
        return getBizId() == other.getBizId();
    }

    /**
     * Seeds the result with 1 or 0 for active, then for each later property multiplies the running
     * total by 31 and adds that property's term, with int overflow wrapping around. Null
     * references add 0, booleans add 1 or 0, and ints and longs go through CompatHelper. Example:
     * active true and activityText null give 1, then 1*31+0 = 31. Mutable properties are included,
     * so setters change the hash.
     */
    @Override
    public int hashCode() {
        int result = isActive() ? 1 : 0;
        result = result * 31 + (getActivityText() == null ? 0 : getActivityText().hashCode());
        result = result * 31 + (this.showVerifyIcon ? 1 : 0);
        result = result * 31 + CompatHelper.identityInt(this.lastMessageMsgType);
        result = result * 31 + CompatHelper.longToHash(this.lastMsgCreatedAt);
        result = result * 31 + (this.lastMsgSendBySelf ? 1 : 0);
        result = result * 31 + (this.showSayHiButton ? 1 : 0);
        result = result * 31 + (this.showStreakButton ? 1 : 0);
        result = result * 31 + (this.sayHiContent == null ? 0 : this.sayHiContent.hashCode());
        result = result * 31 + (this.showCameraIcon ? 1 : 0);
        result = result * 31 + (this.typingStatusText == null ? 0 : this.typingStatusText.hashCode());
        result = result * 31 + (this.showingTypingStatus ? 1 : 0);
        result = result * 31 + (this.imUser == null ? 0 : this.imUser.hashCode());
        result = result * 31 + (this.isTCM ? 1 : 0);
        result = result * 31 + (this.isRecommendedChat ? 1 : 0);
        result = result * 31 + (getReadStatus() == null ? 0 : getReadStatus().hashCode());
        result = result * 31 + (getReadText() == null ? 0 : getReadText().hashCode());
        result = result * 31 + (getShowReadStatus() ? 1 : 0);
        result = result * 31 + (this.showingReactionContent ? 1 : 0);
        // sessionId, name and content are hashed without null tests. This relies on the
        // constructor and setContent rejecting null.
        result = result * 31 + getSessionId().hashCode();
        result = result * 31 + getName().hashCode();
        result = result * 31 + getContent().hashCode();
        result = result * 31 + (getAvatar() == null ? 0 : getAvatar().hashCode());
        result = result * 31 + (getSessionUnreadViewState() == null ? 0 : getSessionUnreadViewState().hashCode());
        result = result * 31 + (this.isBlock ? 1 : 0);
        result = result * 31 + (this.isBlocked ? 1 : 0);
        result = result * 31 + (isSupportMute() ? 1 : 0);
        result = result * 31 + (isMute() ? 1 : 0);
        result = result * 31 + (isCheckEmoji() ? 1 : 0);
        result = result * 31 + (getSessionUpdateTime() == null ? 0 : getSessionUpdateTime().hashCode());
        result = result * 31 + CompatHelper.identityInt(getPriority());
        result = result * 31 + CompatHelper.longToHash(getSortOrder());
        result = result * 31 + CompatHelper.longToHash(getConversationUpdatedAt());
        result = result * 31 + (isSnapshot() ? 1 : 0);
        result = result * 31 + (getDraftContent() == null ? 0 : getDraftContent().hashCode());
        result = result * 31 + (getCategory() == null ? 0 : getCategory().hashCode());
        result = result * 31 + (getOnlineStatus() == null ? 0 : getOnlineStatus().hashCode());
        result = result * 31 + (getSystemContentOfLastMsg() == null ? 0 : getSystemContentOfLastMsg().hashCode());
        // quavoRiaEntryConf is always null and contributes 0
        getQuavoRiaEntryConf();
        result = result * 31 + 0;
        result = result * 31 + (this.isLastMsgValneVo ? 1 : 0);
        result = result * 31 + (this.lastMessageScene == null ? 0 : this.lastMessageScene.hashCode());
        result = result * 31 + (this.hasStreakReminderInlineMsg ? 1 : 0);
        result = result * 31 + (getLeftViewVO() == null ? 0 : getLeftViewVO().hashCode());
        result = result * 31 + (getMiddleViewVO() == null ? 0 : getMiddleViewVO().hashCode());
        result = result * 31 + (getRightViewVO() != null ? getRightViewVO().hashCode() : 0);
        result = result * 31 + (this.isNotSupportSelectable ? 1 : 0);
        // bizId is hashed without a null test, which relies on the same constructor check.
        return result * 31 + getBizId().hashCode();
    }

    /**
     * The class is final, so this is the only implementation, and every caller here receives null.
     * The constructor also discards the quavoRiaEntryConf argument.
     */
    public ExtraInfo getQuavoRiaEntryConf() {
        return null;
    }

    /**
     * Prints every stored property except index as name=value pairs. Some labels follow the
     * interface names: conversationType appears as readStatus, conversationExtra as
     * sessionUnreadViewState and showingTypingStatus as isShowingTypingStatus.
     */
    @Override
    public String toString() {
        boolean active = isActive();
        String activityText = getActivityText();
        boolean showVerifyIcon = this.showVerifyIcon;
        int lastMessageMsgType = this.lastMessageMsgType;
        long lastMsgCreatedAt = this.lastMsgCreatedAt;
        boolean lastMsgSendBySelf = this.lastMsgSendBySelf;
        boolean showSayHiButton = this.showSayHiButton;
        boolean showStreakButton = this.showStreakButton;
        String sayHiContent = this.sayHiContent;
        boolean showCameraIcon = this.showCameraIcon;
        // String.valueOf turns a null CharSequence into the text null rather than throwing.
        String typingStatusText = String.valueOf(this.typingStatusText);
        boolean showingTypingStatus = this.showingTypingStatus;
        String imUser = String.valueOf(this.imUser);
        boolean isTCM = this.isTCM;
        boolean isRecommendedChat = this.isRecommendedChat;
        String readStatus = String.valueOf(getReadStatus());
        String readText = String.valueOf(getReadText());
        boolean showReadStatus = getShowReadStatus();
        boolean showingReactionContent = this.showingReactionContent;
        String sessionId = getSessionId();
        String name = getName();
        String content = String.valueOf(getContent());
        String avatar = String.valueOf(getAvatar());
        String conversationExtra = String.valueOf(getSessionUnreadViewState());
        boolean isBlock = this.isBlock;
        boolean isBlocked = this.isBlocked;
        boolean isSupportMute = isSupportMute();
        boolean isMute = isMute();
        boolean isCheckEmoji = isCheckEmoji();
        String sessionUpdateTime = getSessionUpdateTime();
        int priority = getPriority();
        long sortOrder = getSortOrder();
        long conversationUpdatedAt = getConversationUpdatedAt();
        boolean isSnapshot = isSnapshot();
        String draftContent = getDraftContent();
        String category = String.valueOf(getCategory());
        String onlineStatus = String.valueOf(getOnlineStatus());
        String systemContentOfLastMsg = String.valueOf(getSystemContentOfLastMsg());
        // The result is discarded, and the literal null below stands for quavoRiaEntryConf in the
        // output.
        getQuavoRiaEntryConf();
        return "SingleChatSessionVOWrapper(isActive=" + active + ", activityText=" + activityText
                + ", showVerifyIcon=" + showVerifyIcon + ", lastMessageMsgType=" + lastMessageMsgType
                + ", lastMsgCreatedAt=" + lastMsgCreatedAt + ", lastMsgSendBySelf=" + lastMsgSendBySelf
                + ", showSayHiButton=" + showSayHiButton + ", showStreakButton=" + showStreakButton
                + ", sayHiContent=" + sayHiContent + ", showCameraIcon=" + showCameraIcon + ", typingStatusText="
                + typingStatusText + ", isShowingTypingStatus=" + showingTypingStatus + ", imUser=" + imUser
                + ", isTCM=" + isTCM + ", isRecommendedChat=" + isRecommendedChat + ", readStatus=" + readStatus
                + ", readText=" + readText + ", showReadStatus=" + showReadStatus + ", showingReactionContent="
                + showingReactionContent + ", sessionId=" + sessionId + ", name=" + name + ", content=" + content
                + ", avatar=" + avatar + ", sessionUnreadViewState=" + conversationExtra + ", isBlock=" + isBlock
                + ", isBlocked=" + isBlocked + ", isSupportMute=" + isSupportMute + ", isMute=" + isMute
                + ", isCheckEmoji=" + isCheckEmoji + ", sessionUpdateTime=" + sessionUpdateTime + ", priority="
                + priority + ", sortOrder=" + sortOrder + ", conversationUpdatedAt=" + conversationUpdatedAt
                + ", isSnapshot=" + isSnapshot + ", draftContent=" + draftContent + ", category=" + category
                + ", onlineStatus=" + onlineStatus + ", systemContentOfLastMsg=" + systemContentOfLastMsg
                + ", quavoRiaEntryConf=" + null + ", isLastMsgValneVo=" + this.isLastMsgValneVo
                + ", lastMessageScene=" + this.lastMessageScene + ", hasStreakReminderInlineMsg="
                + this.hasStreakReminderInlineMsg + ", leftViewVO=" + getLeftViewVO() + ", middleViewVO="
                + getMiddleViewVO() + ", rightViewVO=" + getRightViewVO() + ", isNotSupportSelectable="
                + this.isNotSupportSelectable + ", bizId=" + getBizId() + ")";
    }

    /**
     * Checks sessionId, name, content and bizId before assigning anything, then stores every
     * argument except quavoRiaEntryConf. index keeps the default 0.
     */
    public SingleChatSessionVOWrapper(boolean active, String activityText, boolean showVerifyIcon, int lastMessageMsgType, long lastMsgCreatedAt, boolean lastMsgSendBySelf, boolean showSayHiButton, boolean showStreakButton, String sayHiContent, boolean showCameraIcon, CharSequence typingStatusText, boolean showingTypingStatus, IMUser imUser, boolean isTCM, boolean isRecommendedChat, BaseConversationItem.ConversationType2 conversationType, CharSequence readText, boolean showReadStatus, boolean showingReactionContent, String sessionId, String name, CharSequence content, Object avatar, ConversationExtra conversationExtra, boolean isBlock, boolean isBlocked, boolean isSupportMute, boolean isMute, boolean isCheckEmoji, String sessionUpdateTime, int priority, long sortOrder, long conversationUpdatedAt, boolean isSnapshot, String draftContent, Integer category, ActivityStatusTextWithType onlineStatus, SystemContent systemContentOfLastMsg, ExtraInfo quavoRiaEntryConf, boolean isLastMsgValneVo, String lastMessageScene, boolean hasStreakReminderInlineMsg, LeftViewVO leftViewVO, MiddleViewVO middleViewVO, RightViewVO rightViewVO, boolean isNotSupportSelectable, BusinessID bizId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(bizId, "bizId");
        this.active = active;
        this.activityText = activityText;
        this.showVerifyIcon = showVerifyIcon;
        this.lastMessageMsgType = lastMessageMsgType;
        this.lastMsgCreatedAt = lastMsgCreatedAt;
        this.lastMsgSendBySelf = lastMsgSendBySelf;
        this.showSayHiButton = showSayHiButton;
        this.showStreakButton = showStreakButton;
        this.sayHiContent = sayHiContent;
        this.showCameraIcon = showCameraIcon;
        this.typingStatusText = typingStatusText;
        this.showingTypingStatus = showingTypingStatus;
        this.imUser = imUser;
        this.isTCM = isTCM;
        this.isRecommendedChat = isRecommendedChat;
        this.conversationType = conversationType;
        this.readText = readText;
        this.showReadStatus = showReadStatus;
        this.showingReactionContent = showingReactionContent;
        this.sessionId = sessionId;
        this.name = name;
        this.content = content;
        this.avatar = avatar;
        this.conversationExtra = conversationExtra;
        this.isBlock = isBlock;
        this.isBlocked = isBlocked;
        this.isSupportMute = isSupportMute;
        this.isMute = isMute;
        this.isCheckEmoji = isCheckEmoji;
        this.sessionUpdateTime = sessionUpdateTime;
        this.priority = priority;
        this.sortOrder = sortOrder;
        this.conversationUpdatedAt = conversationUpdatedAt;
        this.isSnapshot = isSnapshot;
        this.draftContent = draftContent;
        this.category = category;
        this.onlineStatus = onlineStatus;
        this.systemContentOfLastMsg = systemContentOfLastMsg;
        this.isLastMsgValneVo = isLastMsgValneVo;
        this.lastMessageScene = lastMessageScene;
        this.hasStreakReminderInlineMsg = hasStreakReminderInlineMsg;
        this.leftViewVO = leftViewVO;
        this.middleViewVO = middleViewVO;
        this.rightViewVO = rightViewVO;
        this.isNotSupportSelectable = isNotSupportSelectable;
        this.bizId = bizId;
    }

    /**
     * For each set bit, replaces the argument with a default before delegating to the main
     * constructor. The defaults are false for booleans, -1 for lastMessageMsgType, 0 or 0L for the
     * other numbers, empty strings for readText, sessionId, name, content, sessionUpdateTime and
     * draftContent, and null for the remaining references. Here a set bit means use the default,
     * the opposite of copy$default. Example: mask 8 sets only lastMessageMsgType to -1. marker is
     * not read.
     */
    public SingleChatSessionVOWrapper(boolean active, String activityText, boolean showVerifyIcon, int lastMessageMsgType, long lastMsgCreatedAt, boolean lastMsgSendBySelf, boolean showSayHiButton, boolean showStreakButton, String sayHiContent, boolean showCameraIcon, CharSequence typingStatusText, boolean showingTypingStatus, IMUser imUser, boolean isTCM, boolean isRecommendedChat, BaseConversationItem.ConversationType2 conversationType, CharSequence readText, boolean showReadStatus, boolean showingReactionContent, String sessionId, String name, CharSequence content, Object avatar, ConversationExtra conversationExtra, boolean isBlock, boolean isBlocked, boolean isSupportMute, boolean isMute, boolean isCheckEmoji, String sessionUpdateTime, int priority, long sortOrder, long conversationUpdatedAt, boolean isSnapshot, String draftContent, Integer category, ActivityStatusTextWithType onlineStatus, SystemContent systemContentOfLastMsg, ExtraInfo quavoRiaEntryConf, boolean isLastMsgValneVo, String lastMessageScene, boolean hasStreakReminderInlineMsg, LeftViewVO leftViewVO, MiddleViewVO middleViewVO, RightViewVO rightViewVO, boolean isNotSupportSelectable, BusinessID bizId, int mask, int mask2, DefaultConstructorMarker marker) {
        // bizId has no bit and is always passed through as given, so a null bizId fails the main
        // constructor's check. mask2 0x400 | 0x800 | 0x1000 clears all three view objects to null.
        this((mask & 1) != 0 ? false : active, (mask & 2) != 0 ? null : activityText,
                (mask & 4) != 0 ? false : showVerifyIcon, (mask & 8) != 0 ? -1 : lastMessageMsgType,
                (mask & 0x10) != 0 ? 0L : lastMsgCreatedAt, (mask & 0x20) != 0 ? false : lastMsgSendBySelf,
                (mask & 0x40) != 0 ? false : showSayHiButton, (mask & 0x80) != 0 ? false : showStreakButton,
                (mask & 0x100) != 0 ? null : sayHiContent, (mask & 0x200) != 0 ? false : showCameraIcon,
                (mask & 0x400) != 0 ? null : typingStatusText, (mask & 0x800) != 0 ? false : showingTypingStatus,
                (mask & 0x1000) != 0 ? null : imUser, (mask & 0x2000) != 0 ? false : isTCM,
                (mask & 0x4000) != 0 ? false : isRecommendedChat, (0x8000 & mask) != 0 ? null : conversationType,
                (0x10000 & mask) != 0 ? "" : readText, (0x20000 & mask) != 0 ? false : showReadStatus,
                (0x40000 & mask) != 0 ? false : showingReactionContent, (0x80000 & mask) != 0 ? "" : sessionId,
                (0x100000 & mask) != 0 ? "" : name, (0x200000 & mask) != 0 ? "" : content,
                (0x400000 & mask) != 0 ? null : avatar, (0x800000 & mask) != 0 ? null : conversationExtra,
                (0x1000000 & mask) != 0 ? false : isBlock, (0x2000000 & mask) != 0 ? false : isBlocked,
                (0x4000000 & mask) != 0 ? false : isSupportMute, (0x8000000 & mask) != 0 ? false : isMute,
                (0x10000000 & mask) != 0 ? false : isCheckEmoji, (0x20000000 & mask) != 0 ? "" : sessionUpdateTime,
                (0x40000000 & mask) != 0 ? 0 : priority, (mask & 0x80000000) != 0 ? 0L : sortOrder,
                (mask2 & 1) != 0 ? 0L : conversationUpdatedAt, (mask2 & 2) != 0 ? false : isSnapshot,
                (mask2 & 4) != 0 ? "" : draftContent, (mask2 & 8) != 0 ? null : category,
                (mask2 & 0x10) != 0 ? null : onlineStatus, (mask2 & 0x20) != 0 ? null : systemContentOfLastMsg,
                (mask2 & 0x40) != 0 ? null : quavoRiaEntryConf,
                (mask2 & 0x80) != 0 ? false : isLastMsgValneVo, (mask2 & 0x100) != 0 ? null : lastMessageScene,
                (mask2 & 0x200) != 0 ? false : hasStreakReminderInlineMsg,
                (mask2 & 0x400) != 0 ? null : leftViewVO, (mask2 & 0x800) != 0 ? null : middleViewVO,
                (mask2 & 0x1000) != 0 ? null : rightViewVO, (mask2 & 0x2000) != 0 ? false : isNotSupportSelectable,
                bizId);
    }
}
