/*
 * Holds the state of one conversation row behind the BulletinSessionView interface. That state
 * covers identity, name and preview text, read, mute and ban flags, sort keys, activity status and
 * three left, middle and right view objects. Most fields are fixed at construction, while content,
 * avatar, read text, sort order, the snapshot flag, the selectable flag and the view objects can
 * be replaced through setters. New variants come from the bitmask constructor or from
 * copyWithDefaults, which fill each parameter whose bit is set from a default or from an existing
 * instance and then call the full constructor. equals, hashCode and toString cover every stored
 * field except the two fixed constants.
 */
package app.bulletin;

import app.activestatus.ActivityStatusTextWithType;
import app.chat.vo.MiddleViewVO;
import app.compat.CompatHelper;
import app.im.session2.BaseConversationItem;
import app.im.session2.ConversationExtra;
import app.chat.vo.left.LeftViewVO;
import app.chat.vo.right.ExtraInfo;
import app.chat.vo.right.RightViewVO;
import session.BulletinSessionView;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.message.content.SystemContent;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * getBusinessId and isGroupChat are not computed from fields here. Both are handed to the
 * interface's DefaultImpls, with this instance as the argument.
 */
public final class GroupChatSessionVOWrapper implements BulletinSessionView {

    private final boolean hasUnreadMention;
    /**
     * snapshot is not transient, unlike the other mutable display fields, and can be flipped in
     * place by setSnapshot. equals and hashCode read it, so flipping it changes how the instance
     * compares and hashes.
     */
    private boolean snapshot;
    /**
     * If instances go through Java serialization, fields marked transient are skipped and come
     * back as null, false or zero. That includes the readers list, the activity fields and the
     * three view objects.
     */
    private final transient List<Long> readers;
    private transient boolean showReadStatus;
    private final transient BaseConversationItem.ConversationType2 readStatus;
    private transient CharSequence readText;
    private final String sessionId;
    private final String name;
    /**
     * content must stay non-null: the constructor and setContent both check it, and hashCode calls
     * getContent().hashCode() with no null guard.
     */
    private CharSequence content;
    private Object avatar;
    private final ConversationExtra sessionUnreadViewState;
    private final boolean isBanned;
    private final boolean isSupportMute;
    private final boolean isMute;
    private final boolean isCheckEmoji;
    private final transient String sessionUpdateTime;
    private final int priority;
    /**
     * sortOrder is one of the mutable fields that equals and hashCode read. Changing it on an
     * instance already used as a key in a hash-based map or set leaves that instance filed under
     * its old hash.
     */
    private long sortOrder;
    private final long conversationUpdatedAt;
    private final transient boolean isActive;
    private final transient String activityText;
    private final transient ActivityStatusTextWithType onlineStatus;
    private final transient List<String> memberIdList;
    private final boolean isValid;
    private final Integer category;
    private final String draftContent;
    private final boolean isOwner;
    private final SystemContent systemContentOfLastMsg;
    private final CharSequence newRequestHint;
    /**
     * The three view objects have setters and take part in equals and hashCode. Replacing one
     * changes the instance's equality and hash.
     */
    private transient LeftViewVO leftViewVO;
    private transient MiddleViewVO middleViewVO;
    private transient RightViewVO rightViewVO;
    private transient boolean isNotSupportSelectable;
    /**
     * displayLimit and itemType are set to fixed constants in the constructor whatever arguments
     * are given. No parameter reaches them, and equals, hashCode and toString ignore them.
     */
    private final int displayLimit;
    private final int itemType;


    /**
     * Full constructor that every other creation path ends in. It stores the arguments directly
     * without copying lists or view objects, so the caller and this instance share those
     * references.
     */
    public GroupChatSessionVOWrapper(boolean hasUnreadMention, List<Long> readers, boolean showReadStatus, BaseConversationItem.ConversationType2 readStatus, CharSequence readText, String sessionId, String name, CharSequence content, Object avatar, ConversationExtra sessionUnreadViewState, boolean isBanned, boolean isSupportMute, boolean isMute, boolean isCheckEmoji, String sessionUpdateTime, int priority, long sortOrder, long conversationUpdatedAt, boolean isActive, String activityText, ActivityStatusTextWithType onlineStatus, List<String> memberIdList, boolean isValid, boolean isSnapshot, Integer category, String draftContent, boolean isOwner, SystemContent systemContentOfLastMsg, CharSequence newRequestHint, ExtraInfo priv, LeftViewVO leftViewVO_, MiddleViewVO middleViewVO_, RightViewVO rightViewVO_, boolean isNotSupportSelectable) {
        // All four non-null checks run before any field is assigned. A null sessionId, name,
        // content or newRequestHint therefore fails without leaving a partly filled object.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(newRequestHint, "newRequestHint");
        this.hasUnreadMention = hasUnreadMention;
        this.readers = readers;
        this.showReadStatus = showReadStatus;
        this.readStatus = readStatus;
        this.readText = readText;
        this.sessionId = sessionId;
        this.name = name;
        this.content = content;
        this.avatar = avatar;
        this.sessionUnreadViewState = sessionUnreadViewState;
        this.isBanned = isBanned;
        this.isSupportMute = isSupportMute;
        this.isMute = isMute;
        this.isCheckEmoji = isCheckEmoji;
        this.sessionUpdateTime = sessionUpdateTime;
        this.priority = priority;
        this.sortOrder = sortOrder;
        this.conversationUpdatedAt = conversationUpdatedAt;
        this.isActive = isActive;
        this.activityText = activityText;
        this.onlineStatus = onlineStatus;
        this.memberIdList = memberIdList;
        this.isValid = isValid;
        this.snapshot = isSnapshot;
        this.category = category;
        this.draftContent = draftContent;
        this.isOwner = isOwner;
        this.systemContentOfLastMsg = systemContentOfLastMsg;
        this.newRequestHint = newRequestHint;
        this.leftViewVO = leftViewVO_;
        this.middleViewVO = middleViewVO_;
        this.rightViewVO = rightViewVO_;
        this.isNotSupportSelectable = isNotSupportSelectable;
        this.displayLimit = 20;
        this.itemType = 105;
    }


    /**
     * Defaults constructor: bit n of i2 (n from 0 to 31) marks parameter n as omitted and swaps in
     * a default, and bits 0 and 1 of i3 do the same for rightViewVO and isNotSupportSelectable.
     * For example, i2 = 2 | 128 = 130 replaces readers with an empty list and content with an
     * empty string, keeping every other argument. The marker parameter is never read.
     */
    public GroupChatSessionVOWrapper(boolean hasUnreadMention, List list, boolean z, BaseConversationItem.ConversationType2 conversationType2, CharSequence charSequence, String str, String str2, CharSequence charSequence2, Object obj, ConversationExtra conversationExtra, boolean z2, boolean z3, boolean z4, boolean z5, String str3, int i, long j, long j2, boolean z6, String str4, ActivityStatusTextWithType activityStatusTextWithType, List list2, boolean z7, boolean z8, Integer num, String str5, boolean z9, SystemContent systemContent, CharSequence charSequence3, ExtraInfo extraInfo, LeftViewVO leftViewVO, MiddleViewVO middleViewVO, RightViewVO rightViewVO, boolean z10, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 512 and 4194304 are never tested, so conversationExtra and z7 (isValid) are always
        // taken as passed. The default for sessionId, name, content and newRequestHint is the
        // empty string, so omitting them still passes the full constructor's non-null checks.
        // activityText, category, systemContent and the view objects default to null, and
        // onlineStatus defaults to ActivityStatusTextWithType.Companion.getEmpty().
        this((i2 & 1) != 0 ? false : hasUnreadMention, (i2 & 2) != 0 ? CollectionsKt.emptyList() : list, (i2 & 4) != 0 ? false : z, (i2 & 8) != 0 ? null : conversationType2, (i2 & 16) != 0 ? "" : charSequence, (i2 & 32) != 0 ? "" : str, (i2 & 64) != 0 ? "" : str2, (i2 & 128) != 0 ? "" : charSequence2, (i2 & 256) != 0 ? null : obj, conversationExtra, (i2 & 1024) != 0 ? false : z2, (i2 & 2048) != 0 ? false : z3, (i2 & 4096) != 0 ? false : z4, (i2 & 8192) != 0 ? false : z5, (i2 & 16384) != 0 ? "" : str3, (i2 & 32768) != 0 ? 0 : i, (i2 & 65536) != 0 ? 0L : j, (i2 & 131072) != 0 ? 0L : j2, (i2 & 262144) != 0 ? false : z6, (i2 & 524288) != 0 ? null : str4, (i2 & 1048576) != 0 ? ActivityStatusTextWithType.Companion.getEmpty() : activityStatusTextWithType, (i2 & 2097152) != 0 ? CollectionsKt.emptyList() : list2, z7, (i2 & 8388608) != 0 ? false : z8, (i2 & 16777216) != 0 ? null : num, (i2 & 33554432) != 0 ? "" : str5, (i2 & 67108864) != 0 ? false : z9, (i2 & 134217728) != 0 ? null : systemContent, (i2 & 268435456) != 0 ? "" : charSequence3, (i2 & 536870912) != 0 ? null : extraInfo, (i2 & 1073741824) != 0 ? null : leftViewVO, (i2 & Integer.MIN_VALUE) != 0 ? null : middleViewVO, (i3 & 1) != 0 ? null : rightViewVO, (i3 & 2) != 0 ? false : z10);
    }

    /**
     * Returns null whatever the instance holds. So equals always finds this term equal, hashCode
     * adds 0 for it, and copyWithDefaults passes null when bit 536870912 is set.
     */
    public ExtraInfo getExtraInfo() {
        return null;
    }

    @Override
    public BusinessID getBusinessId() {
        // The interface's default implementation receives this instance and can only reach it
        // through the BulletinSessionView methods.
        return BulletinSessionView.DefaultImpls.getBusinessId(this);
    }

    @Override
    public boolean isGroupChat() {
        return BulletinSessionView.DefaultImpls.isGroupChat(this);
    }

    public final boolean hasUnreadMention() {
        return this.hasUnreadMention;
    }

    public boolean isShowReadStatus() {
        return this.showReadStatus;
    }


    @Override
    public BaseConversationItem.ConversationType2 getReadStatus() {
        return this.readStatus;
    }


    @Override
    public void setReadText(CharSequence str) {
        this.readText = str;
    }


    @Override
    public CharSequence getReadText() {
        return this.readText;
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
        // This check keeps the non-null rule for content after construction, which hashCode
        // depends on.
        Intrinsics.checkNotNullParameter(charSequence, "<set-?>");
        this.content = charSequence;
    }


    @Override
    public Object getAvatar() {
        return this.avatar;
    }


    @Override
    public void setAvatar(Object obj) {
        this.avatar = obj;
    }

    @Override
    public ConversationExtra getSessionUnreadViewState() {
        return this.sessionUnreadViewState;
    }

    public final boolean isBanned() {
        return this.isBanned;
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


    @Override
    public void setSortOrder(long j) {
        // Mutates in place rather than returning a copy, so every holder of this reference sees
        // the new order at once.
        this.sortOrder = j;
    }


    @Override
    public long getConversationUpdatedAt() {
        return this.conversationUpdatedAt;
    }


    public boolean isActive() {
        return this.isActive;
    }


    public String getActivityText() {
        return this.activityText;
    }


    public ActivityStatusTextWithType getOnlineStatus() {
        return this.onlineStatus;
    }

    public final boolean isValid() {
        return this.isValid;
    }

    public boolean isSnapshot() {
        return this.snapshot;
    }

    @Override
    public void setSnapshot(boolean z) {
        // Like the other setters here, this alters the results of equals and hashCode for this
        // object.
        this.snapshot = z;
    }


    public Integer getCategory() {
        return this.category;
    }


    @Override
    public String getDraftContent() {
        return this.draftContent;
    }


    public SystemContent getSystemContentOfLastMsg() {
        return this.systemContentOfLastMsg;
    }


    public final CharSequence getNewRequestHint() {
        return this.newRequestHint;
    }


    @Override
    public LeftViewVO getLeftViewVO() {
        return this.leftViewVO;
    }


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


    public final void setNotSupportSelectable(boolean z) {
        // No getter for this flag exists in this class. equals, hashCode, toString and
        // copyWithDefaults read the field directly.
        this.isNotSupportSelectable = z;
    }


    @Override
    public int getDisplayLimit() {
        // Always the constant assigned in the constructor; no setter changes it.
        return this.displayLimit;
    }


    @Override
    public int getItemType() {
        // Always the constant assigned in the constructor, whatever arguments built the instance.
        return this.itemType;
    }


    @Override
    public GroupChatSessionVOWrapper copy() {
        // Passes i2 = -1 (all 32 bits set) and i3 = 3 (bits 0 and 1), so every placeholder
        // argument is ignored and each value is read from this. The result equals this under
        // equals but is a new object sharing the same lists and view objects. Its extraInfo
        // argument is getExtraInfo(), which is null.
        return copyWithDefaults(this, false, null, false, null, null, null, null, null, null, null, false, false, false, false, null, 0, 0L, 0L, false, null, null, null, false, false, null, null, false, null, null, null, null, null, null, false, -1, 3, null);
    }

    /**
     * Repeats the constructor's four non-null checks before building the new instance, so a null
     * fails here with the parameter's name.
     */
    public final GroupChatSessionVOWrapper copyWith(boolean hasUnreadMention, List<Long> readers, boolean showReadStatus, BaseConversationItem.ConversationType2 readStatus, CharSequence readText, String sessionId, String name, CharSequence content, Object avatar, ConversationExtra sessionUnreadViewState, boolean isBanned, boolean isSupportMute, boolean isMute, boolean isCheckEmoji, String sessionUpdateTime, int priority, long sortOrder, long conversationUpdatedAt, boolean isActive, String activityText, ActivityStatusTextWithType onlineStatus, List<String> memberIdList, boolean isValid, boolean isSnapshot, Integer category, String draftContent, boolean isOwner, SystemContent systemContentOfLastMsg, CharSequence newRequestHint, ExtraInfo priv, LeftViewVO leftViewVO, MiddleViewVO middleViewVO, RightViewVO rightViewVO, boolean isNotSupportSelectable) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(newRequestHint, "newRequestHint");
        return new GroupChatSessionVOWrapper(hasUnreadMention, readers, showReadStatus, readStatus, readText, sessionId, name, content, avatar, sessionUnreadViewState, isBanned, isSupportMute, isMute, isCheckEmoji, sessionUpdateTime, priority, sortOrder, conversationUpdatedAt, isActive, activityText, onlineStatus, memberIdList, isValid, isSnapshot, category, draftContent, isOwner, systemContentOfLastMsg, newRequestHint, priv, leftViewVO, middleViewVO, rightViewVO, isNotSupportSelectable);
    }

    /**
     * Static helper behind copy(). For each parameter whose bit is set in i2 (bits 0 to 31) or i3
     * (bits 0 and 1), the value comes from the source instance; otherwise it comes from the
     * argument. Example: with i2 = -129 (every bit but 128) and i3 = 3, the copy takes
     * charSequence2 as its content and everything else from the source.
     */
    public static GroupChatSessionVOWrapper copyWithDefaults(GroupChatSessionVOWrapper groupChatSessionVOWrapper, boolean z, List list, boolean z2, BaseConversationItem.ConversationType2 conversationType2, CharSequence charSequence, String str, String str2, CharSequence charSequence2, Object obj, ConversationExtra conversationExtra, boolean z3, boolean z4, boolean z5, boolean z6, String str3, int i, long j, long j2, boolean z7, String str4, ActivityStatusTextWithType activityStatusTextWithType, List list2, boolean z8, boolean z9, Integer num, String str5, boolean z10, SystemContent systemContent, CharSequence charSequence3, ExtraInfo extraInfo, LeftViewVO leftViewVO, MiddleViewVO middleViewVO, RightViewVO rightViewVO, boolean z11, int i2, int i3, Object obj2) {
        // Some values are read straight from fields (hasUnreadMention, readers, isBanned,
        // memberIdList, isValid, isOwner, newRequestHint) and the rest through getters. Because
        // the class is final, both routes yield the stored value.
        boolean z12 = (i2 & 1) != 0 ? groupChatSessionVOWrapper.hasUnreadMention : z;
        List list3 = (i2 & 2) != 0 ? groupChatSessionVOWrapper.readers : list;
        boolean z13 = (i2 & 4) != 0 ? groupChatSessionVOWrapper.isShowReadStatus() : z2;
        BaseConversationItem.ConversationType2 readStatus = (i2 & 8) != 0 ? groupChatSessionVOWrapper.getReadStatus() : conversationType2;
        CharSequence readText = (i2 & 16) != 0 ? groupChatSessionVOWrapper.getReadText() : charSequence;
        // If bit 32 is clear and str is null, copyWith rejects it. Nothing here substitutes an
        // empty string the way the defaults constructor does.
        String sessionId = (i2 & 32) != 0 ? groupChatSessionVOWrapper.getSessionId() : str;
        String name = (i2 & 64) != 0 ? groupChatSessionVOWrapper.getName() : str2;
        CharSequence content = (i2 & 128) != 0 ? groupChatSessionVOWrapper.getContent() : charSequence2;
        Object avatar = (i2 & 256) != 0 ? groupChatSessionVOWrapper.getAvatar() : obj;
        ConversationExtra sessionUnreadViewState = (i2 & 512) != 0 ? groupChatSessionVOWrapper.getSessionUnreadViewState() : conversationExtra;
        boolean z14 = (i2 & 1024) != 0 ? groupChatSessionVOWrapper.isBanned : z3;
        boolean z15 = (i2 & 2048) != 0 ? groupChatSessionVOWrapper.isSupportMute() : z4;
        boolean z16 = (i2 & 4096) != 0 ? groupChatSessionVOWrapper.isMute() : z5;
        boolean z17 = (i2 & 8192) != 0 ? groupChatSessionVOWrapper.isCheckEmoji() : z6;
        String sessionUpdateTime = (i2 & 16384) != 0 ? groupChatSessionVOWrapper.getSessionUpdateTime() : str3;
        int priority = (i2 & 32768) != 0 ? groupChatSessionVOWrapper.getPriority() : i;
        long sortOrder = (i2 & 65536) != 0 ? groupChatSessionVOWrapper.getSortOrder() : j;
        long conversationUpdatedAt = (i2 & 131072) != 0 ? groupChatSessionVOWrapper.getConversationUpdatedAt() : j2;
        boolean isActive = (i2 & 262144) != 0 ? groupChatSessionVOWrapper.isActive() : z7;
        String activityText = (i2 & 524288) != 0 ? groupChatSessionVOWrapper.getActivityText() : str4;
        ActivityStatusTextWithType onlineStatus = (i2 & 1048576) != 0 ? groupChatSessionVOWrapper.getOnlineStatus() : activityStatusTextWithType;
        List list4 = (i2 & 2097152) != 0 ? groupChatSessionVOWrapper.memberIdList : list2;
        // Here the isValid bit 4194304 is honored. The defaults constructor, by contrast, always
        // takes isValid as passed.
        boolean z18 = (i2 & 4194304) != 0 ? groupChatSessionVOWrapper.isValid : z8;
        boolean z19 = (8388608 & i2) != 0 ? groupChatSessionVOWrapper.isSnapshot() : z9;
        Integer category = (i2 & 16777216) != 0 ? groupChatSessionVOWrapper.getCategory() : num;
        String draftContent = (i2 & 33554432) != 0 ? groupChatSessionVOWrapper.getDraftContent() : str5;
        boolean z20 = (i2 & 67108864) != 0 ? groupChatSessionVOWrapper.isOwner : z10;
        SystemContent systemContentOfLastMsg = (i2 & 134217728) != 0 ? groupChatSessionVOWrapper.getSystemContentOfLastMsg() : systemContent;
        CharSequence charSequence4 = (i2 & 268435456) != 0 ? groupChatSessionVOWrapper.newRequestHint : charSequence3;
        ExtraInfo extraInfo2 = (i2 & 536870912) != 0 ? groupChatSessionVOWrapper.getExtraInfo() : extraInfo;
        // The last four values are chosen inline in the argument list by the same bit rule.
        // rightViewVO and isNotSupportSelectable use i3 because i2's 32 bits are already taken.
        return groupChatSessionVOWrapper.copyWith(z12, list3, z13, readStatus, readText, sessionId, name, content, avatar, sessionUnreadViewState, z14, z15, z16, z17, sessionUpdateTime, priority, sortOrder, conversationUpdatedAt, isActive, activityText, onlineStatus, list4, z18, z19, category, draftContent, z20, systemContentOfLastMsg, charSequence4, extraInfo2, (i2 & 1073741824) != 0 ? groupChatSessionVOWrapper.getLeftViewVO() : leftViewVO, (i2 & Integer.MIN_VALUE) != 0 ? groupChatSessionVOWrapper.getMiddleViewVO() : middleViewVO, (i3 & 1) != 0 ? groupChatSessionVOWrapper.getRightViewVO() : rightViewVO, (i3 & 2) != 0 ? groupChatSessionVOWrapper.isNotSupportSelectable : z11);
    }


    /**
     * Compares every stored field except the two constants, in declaration order, returning false
     * at the first difference. Object fields go through Intrinsics.areEqual, which treats two
     * nulls as equal and otherwise calls equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reaching the field
        // checks.
        if (!(obj instanceof GroupChatSessionVOWrapper)) {
            return false;
        }
        // CharSequence fields such as content, readText and newRequestHint use their own equals.
        // The same text held in different CharSequence classes, such as a String and a
        // StringBuilder, can therefore compare unequal.
        GroupChatSessionVOWrapper groupChatSessionVOWrapper = (GroupChatSessionVOWrapper) obj;
        // readStatus is compared by reference with !=; the other objects go through Intrinsics.areEqual.
        if (this.hasUnreadMention != groupChatSessionVOWrapper.hasUnreadMention || !Intrinsics.areEqual(this.readers, groupChatSessionVOWrapper.readers) || isShowReadStatus() != groupChatSessionVOWrapper.isShowReadStatus() || getReadStatus() != groupChatSessionVOWrapper.getReadStatus() || !Intrinsics.areEqual(getReadText(), groupChatSessionVOWrapper.getReadText()) || !Intrinsics.areEqual(getSessionId(), groupChatSessionVOWrapper.getSessionId()) || !Intrinsics.areEqual(getName(), groupChatSessionVOWrapper.getName()) || !Intrinsics.areEqual(getContent(), groupChatSessionVOWrapper.getContent()) || !Intrinsics.areEqual(getAvatar(), groupChatSessionVOWrapper.getAvatar()) || !Intrinsics.areEqual(getSessionUnreadViewState(), groupChatSessionVOWrapper.getSessionUnreadViewState()) || this.isBanned != groupChatSessionVOWrapper.isBanned || isSupportMute() != groupChatSessionVOWrapper.isSupportMute() || isMute() != groupChatSessionVOWrapper.isMute() || isCheckEmoji() != groupChatSessionVOWrapper.isCheckEmoji() || !Intrinsics.areEqual(getSessionUpdateTime(), groupChatSessionVOWrapper.getSessionUpdateTime()) || getPriority() != groupChatSessionVOWrapper.getPriority() || getSortOrder() != groupChatSessionVOWrapper.getSortOrder() || getConversationUpdatedAt() != groupChatSessionVOWrapper.getConversationUpdatedAt() || isActive() != groupChatSessionVOWrapper.isActive() || !Intrinsics.areEqual(getActivityText(), groupChatSessionVOWrapper.getActivityText()) || !Intrinsics.areEqual(getOnlineStatus(), groupChatSessionVOWrapper.getOnlineStatus()) || !Intrinsics.areEqual(this.memberIdList, groupChatSessionVOWrapper.memberIdList) || this.isValid != groupChatSessionVOWrapper.isValid || isSnapshot() != groupChatSessionVOWrapper.isSnapshot() || !Intrinsics.areEqual(getCategory(), groupChatSessionVOWrapper.getCategory()) || !Intrinsics.areEqual(getDraftContent(), groupChatSessionVOWrapper.getDraftContent()) || this.isOwner != groupChatSessionVOWrapper.isOwner || !Intrinsics.areEqual(getSystemContentOfLastMsg(), groupChatSessionVOWrapper.getSystemContentOfLastMsg()) || !Intrinsics.areEqual(this.newRequestHint, groupChatSessionVOWrapper.newRequestHint) || !Intrinsics.areEqual(getExtraInfo(), groupChatSessionVOWrapper.getExtraInfo()) || !Intrinsics.areEqual(getLeftViewVO(), groupChatSessionVOWrapper.getLeftViewVO()) || !Intrinsics.areEqual(getMiddleViewVO(), groupChatSessionVOWrapper.getMiddleViewVO()) || !Intrinsics.areEqual(getRightViewVO(), groupChatSessionVOWrapper.getRightViewVO()) || this.isNotSupportSelectable != groupChatSessionVOWrapper.isNotSupportSelectable) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals so equal instances hash alike. Each field is folded in the same order as h =
     * h * 31 + fieldHash, with booleans counting as 1 or 0 and nulls as 0. sessionId, name,
     * content and newRequestHint are hashed with no null guard, relying on the non-null checks in
     * the constructor and setContent.
     */
    @Override
    public int hashCode() {
        boolean z = this.hasUnreadMention;
        boolean z2 = true;
        int r0 = z ? 1 : 0;
        // Worked start: with hasUnreadMention true and readers an empty list (a List hashes to 1
        // when empty), r3 = (1 * 31 + 1) * 31 = 992.
        int r3 = ((r0 * 31) + (readers == null ? 0 : readers.hashCode())) * 31;
        int r02 = isShowReadStatus() ? 1 : 0;
        // The trailing * 31 leaves room for isBanned, which the next lines add as 1 or 0 before
        // multiplying again.
        int hashCode = ((((((((r3 + r02) * 31 + (getReadStatus() == null ? 0 : getReadStatus().hashCode())) * 31 + (getReadText() == null ? 0 : getReadText().hashCode())) * 31 + getSessionId().hashCode()) * 31 + getName().hashCode()) * 31 + getContent().hashCode()) * 31 + (getAvatar() == null ? 0 : getAvatar().hashCode())) * 31 + (getSessionUnreadViewState() == null ? 0 : getSessionUnreadViewState().hashCode())) * 31;
        int r2 = this.isBanned ? 1 : 0;
        int r22 = (hashCode + r2) * 31;
        int r23 = isSupportMute() ? 1 : 0;
        int r24 = (r22 + r23) * 31;
        int r25 = isMute() ? 1 : 0;
        int r26 = (r24 + r25) * 31;
        int r27 = isCheckEmoji() ? 1 : 0;
        // priority and the two long timestamps are turned into ints by CompatHelper helpers and
        // then combined with the same multiply-by-31 step as every other field.
        int hashCode2 = (((((r26 + r27) * 31 + (getSessionUpdateTime() == null ? 0 : getSessionUpdateTime().hashCode())) * 31 + CompatHelper.identityInt(getPriority())) * 31 + CompatHelper.longToHash(getSortOrder())) * 31 + CompatHelper.longToHash(getConversationUpdatedAt())) * 31;
        int r28 = isActive() ? 1 : 0;
        int hashCode3 = (((hashCode2 + r28) * 31 + (getActivityText() == null ? 0 : getActivityText().hashCode())) * 31 + (getOnlineStatus() == null ? 0 : getOnlineStatus().hashCode())) * 31 + (memberIdList == null ? 0 : memberIdList.hashCode());
        boolean z4 = this.isValid;
        // isValid is added between memberIdList and isSnapshot, matching its place in equals.
        int hashCode4 = ((hashCode3 * 31) + (z4 ? 1 : 0)) * 31;
        int r1 = isSnapshot() ? 1 : 0;
        int hashCode5 = (((hashCode4 + r1) * 31 + (getCategory() == null ? 0 : getCategory().hashCode())) * 31 + (getDraftContent() == null ? 0 : getDraftContent().hashCode())) * 31;
        int r12 = this.isOwner ? 1 : 0;
        int hashCode6 = (((hashCode5 + r12) * 31 + (getSystemContentOfLastMsg() == null ? 0 : getSystemContentOfLastMsg().hashCode())) * 31 + this.newRequestHint.hashCode()) * 31 + (getExtraInfo() == null ? 0 : getExtraInfo().hashCode());
        int hashCode7 = (((hashCode6 * 31 + (getLeftViewVO() == null ? 0 : getLeftViewVO().hashCode())) * 31 + (getMiddleViewVO() == null ? 0 : getMiddleViewVO().hashCode())) * 31 + (getRightViewVO() == null ? 0 : getRightViewVO().hashCode())) * 31;
        boolean z6 = this.isNotSupportSelectable;
        // z2 starts true and is set to z6 when z6 is false, so z2 always equals
        // isNotSupportSelectable. The final term adds 1 when that flag is set and 0 otherwise.
        if (!z6) {
            z2 = z6;
        }
        return hashCode7 + (z2 ? 1 : 0);
    }


    /**
     * The value from getExtraInfo() is printed under the label quavoRiaEntryConf, not
     * extraInfo, so search logs for that label.
     */
    @Override
    public String toString() {
        // Prints the transient fields too, readers and the view objects included, but leaves out
        // displayLimit and itemType. CharSequence and object fields print through their own
        // toString, and nulls print as "null".
        return "GroupChatSessionVOWrapper(hasUnreadMention=" + this.hasUnreadMention + ", readers=" + this.readers + ", showReadStatus=" + isShowReadStatus() + ", readStatus=" + getReadStatus() + ", readText=" + getReadText() + ", sessionId=" + getSessionId() + ", name=" + getName() + ", content=" + getContent() + ", avatar=" + getAvatar() + ", sessionUnreadViewState=" + getSessionUnreadViewState() + ", isBanned=" + this.isBanned + ", isSupportMute=" + isSupportMute() + ", isMute=" + isMute() + ", isCheckEmoji=" + isCheckEmoji() + ", sessionUpdateTime=" + getSessionUpdateTime() + ", priority=" + getPriority() + ", sortOrder=" + getSortOrder() + ", conversationUpdatedAt=" + getConversationUpdatedAt() + ", isActive=" + isActive() + ", activityText=" + getActivityText() + ", onlineStatus=" + getOnlineStatus() + ", memberIdList=" + this.memberIdList + ", isValid=" + this.isValid + ", isSnapshot=" + isSnapshot() + ", category=" + getCategory() + ", draftContent=" + getDraftContent() + ", isOwner=" + this.isOwner + ", systemContentOfLastMsg=" + getSystemContentOfLastMsg() + ", newRequestHint=" + this.newRequestHint + ", quavoRiaEntryConf=" + getExtraInfo() + ", leftViewVO=" + getLeftViewVO() + ", middleViewVO=" + getMiddleViewVO() + ", rightViewVO=" + getRightViewVO() + ", isNotSupportSelectable=" + this.isNotSupportSelectable + ')';
    }
}
