/*
 * Holds the state of one chat session as a mutable, serializable bean. The chat room and the lists
 * fill it through setters, and readers get it back through getters and a set of predicates. Most
 * predicates derive the chat kind from the single int sessionType, and the owner checks read
 * ownerType. isFromAd is the one method that reaches outside the object: it looks the conversation
 * up in the IM client by conversationId and reads its ext map, so conversationId should be set
 * before it is called. getImUser and getUid return null here and are overridden by the subclass
 * that carries a user.
 */
package app.im.session;

import com.bytedance.im.core.model.Conversation;

import com.bytedance.im.core.model.ConversationCoreInfo;

import com.bytedance.im.core.proto.BusinessID;

import com.google.gson.annotations.SerializedName;

import com.ss.android.ugc.aweme.im.common.model.SessionCoreType;

import com.ss.android.ugc.aweme.im.common.model.ChatReportParams;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import com.ss.android.ugc.aweme.utils.StringUtils;

import im.client2.ImClient;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Java serialization writes every non-transient field below, including those typed by library
 * models; writing fails with NotSerializableException if any field holds a value whose class is
 * not serializable.
 */
public class ImConversation implements Serializable {
    /**
     * Fixed at construction and the only value the constructor takes; there is no setter, so a
     * different uuid needs a new object.
     */
    private final String uuid;
    /**
     * Starts as an empty string rather than null, so isFromAd looks up the empty id until
     * setConversationId runs.
     */
    private String conversationId = "";
    private String enterFrom;
    public final String getUuid() {
        return uuid;
    }

    public final void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    /** Whether the conversation's rows show their send and read status as icons (the read-status guide is on). */
    public final boolean getStatusContext() {
        // Reads a global singleton on every call instead of a field, so the answer can change
        // between calls and is not saved when the object is serialized.
        return app.im.config.ReadStatusGuideController.INSTANCE.isGuideEnabled();
    }

    public final String getConversationId() {
        return conversationId;
    }

    /**
     * The code every kind check compares against: 0 single, 1 one-to-one, 2 system, 3 group, 4
     * broadcast, 5 community and 6 comment, as the predicates below name them. It defaults to 0,
     * so a fresh object counts as a single chat and as supported until setSessionType runs.
     */
    private int sessionType;
    private int bizCode;
    private String title = "";
    private String subtitle = "";
    private String keyword = "";
    /**
     * remark, nickname and avatarUrl start as null, unlike title, subtitle, keyword and summary,
     * which start as empty strings; their getters can return null until set.
     */
    private String remark;
    private String nickname;
    private String avatarUrl;
    private int unreadCount;
    private String summary = "";

    public final boolean isHidden() {
        return hidden;
    }

    private boolean hidden;

    /** Whether the chat runs embedded in another page (not a page of its own): it never leaves its host page. */
    private boolean embedded;

    public final boolean isEmbedded() {
        return embedded;
    }

    public final void setEmbedded(boolean embedded) {
        this.embedded = embedded;
    }
    private String lastMessage = "";
    private String lastTip = "";
    private SessionCoreType coreType;
    private String alias = "";
    private boolean pinned;
    /**
     * Starts as Kotlin's shared read-only empty list, which throws on add; replace the whole list
     * through setParticipantIds, which stores the given reference as is.
     */
    private List<Long> participantIds = CollectionsKt.emptyList();
    private boolean muted;
    private boolean blocked;
    /**
     * Starts at -1, so hasValidScene is false until a positive source is set; see hasValidScene
     * for the one excluded value.
     */
    private int sceneSource = -1;
    private int sortWeight;
    private boolean visible;
    private String draft;
    private boolean top;
    private long lastActiveTime;
    private boolean read;
    private ChatReportParams statusInfo;
    private boolean deleted;
    /**
     * Null means no sequence is known; hasSequence tests exactly that, so a sequence of 0 still
     * counts as present.
     */
    private Long sequence;
    private String previewText = "";
    /**
     * Created once per object and never replaced; getTagSet hands out this same instance, so
     * changes made through it show to every holder of this conversation.
     */
    private final TagSet tagSet = new TagSet();
    private Long minSeq;
    private List<String> memberUids;
    private String ownerUid;
    private String extraInfo;
    private String lastSender;
    private String cover;
    /**
     * Defaults to SNAIL_IM, so isSnailIm is true until setBusinessId passes another value.
     */
    private BusinessID businessId = BusinessID.SNAIL_IM;
    /**
     * Defaults to 1, which makes hasMultipleOwners false (it needs more than 1) and isValidOwner
     * false (it needs exactly 2).
     */
    private int ownerType = 1;
    private String avatarUri = "";
    private int unreadMark = 1;
    /**
     * True by default; only setEnabled turns it off.
     */
    private boolean enabled = true;
    private String extraText = "";
    /**
     * With Gson's default field naming this field is read and written under the JSON key
     * biz_info_extra; every other field uses its Java name unless the Gson instance sets a naming
     * policy.
     */
    @SerializedName("biz_info_extra")
    private String bizInfoExtra = "";

    /**
     * Sets only uuid; every other field keeps the default written at its declaration until a
     * setter runs.
     */
    public ImConversation(String uuid) {
        this.uuid = uuid;
    }

    public final void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public final int getSessionType() {
        return sessionType;
    }

    public final void setBizCode(int bizCode) {
        this.bizCode = bizCode;
    }

    public final int getBizCode() {
        return bizCode;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    public final String getRemark() {
        return remark;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final String getNickname() {
        return nickname;
    }

    public final void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public final String getAvatarUrl() {
        return avatarUrl;
    }

    public final int getUnreadCount() {
        return unreadCount;
    }

    public final void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final String getSummary() {
        return summary;
    }

    public final void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public final void setLastTip(String lastTip) {
        this.lastTip = lastTip;
    }

    public final SessionCoreType getCoreType() {
        return coreType;
    }

    public final void setCoreType(SessionCoreType coreType) {
        this.coreType = coreType;
    }

    /** Where the chat was entered from (the chat room sets it from its mob params). */
    public final String getEnterFrom() {
        return enterFrom;
    }

    public final void setEnterFrom(String enterFrom) {
        this.enterFrom = enterFrom;
    }

    public final String getAlias() {
        return alias;
    }

    public final void setAlias(String alias) {
        this.alias = alias;
    }

    public final void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public final boolean isPinned() {
        return pinned;
    }

    public final List<Long> getParticipantIds() {
        return participantIds;
    }

    public final void setParticipantIds(List<Long> participantIds) {
        this.participantIds = participantIds;
    }

    public final boolean isMuted() {
        return muted;
    }

    public final void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public final boolean isBlocked() {
        return blocked;
    }

    public final void setSceneSource(int sceneSource) {
        this.sceneSource = sceneSource;
    }

    public final int getSortWeight() {
        return sortWeight;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final void setDraft(String draft) {
        this.draft = draft;
    }

    public final String getDraft() {
        return draft;
    }

    public final void setTop(boolean top) {
        this.top = top;
    }

    public final boolean isTop() {
        return top;
    }

    public final long getLastActiveTime() {
        return lastActiveTime;
    }

    public final void setLastActiveTime(long lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }

    public final void setRead(boolean read) {
        this.read = read;
    }

    public final boolean isRead() {
        return read;
    }

    public final ChatReportParams getStatusInfo() {
        return statusInfo;
    }

    public final void setStatusInfo(ChatReportParams statusInfo) {
        this.statusInfo = statusInfo;
    }

    public final void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public final boolean isDeleted() {
        return deleted;
    }

    public final Long getSequence() {
        return sequence;
    }

    public final void setSequence(Long sequence) {
        this.sequence = sequence;
    }

    public final String getPreviewText() {
        return previewText;
    }

    public final void setPreviewText(String previewText) {
        this.previewText = previewText;
    }

    public final TagSet getTagSet() {
        return tagSet;
    }

    public final boolean hasSequence() {
        return sequence != null;
    }

    public final Long getMinSeq() {
        return minSeq;
    }

    public final void setMinSeq(Long minSeq) {
        this.minSeq = minSeq;
    }

    public final void setMemberUids(List<String> memberUids) {
        this.memberUids = memberUids;
    }

    public final String getOwnerUid() {
        return ownerUid;
    }

    public final void setOwnerUid(String ownerUid) {
        this.ownerUid = ownerUid;
    }

    public final String getExtraInfo() {
        return extraInfo;
    }

    public final void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public final void setLastSender(String lastSender) {
        this.lastSender = lastSender;
    }

    public final String getLastSender() {
        return lastSender;
    }

    public final String getCover() {
        return cover;
    }

    public final void setBusinessId(BusinessID businessId) {
        this.businessId = businessId;
    }

    public final BusinessID getBusinessId() {
        return businessId;
    }

    public final void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }

    public final int getOwnerType() {
        return ownerType;
    }

    public final void setAvatarUri(String avatarUri) {
        this.avatarUri = avatarUri;
    }

    public final void setUnreadMark(int unreadMark) {
        this.unreadMark = unreadMark;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public final String getExtraText() {
        return extraText;
    }

    public final void setBizInfoExtra(String bizInfoExtra) {
        this.bizInfoExtra = bizInfoExtra;
    }

    /** The chat type the analytics events name (ChatTypeHelper): 20 a group chat, else 0 (a private chat). */
    public int getChatType() {
        return isGroupChat() ? 20 : 0;
    }

    public final boolean isGroupChat() {
        return sessionType == 3;
    }

    public final boolean isSingleChat() {
        return sessionType == 0;
    }

    public final boolean isCommentChat() {
        return sessionType == 6;
    }

    public final boolean isOneToOne() {
        return sessionType == 1;
    }

    /**
     * Accepts types 0, 1, 2 and 4 only; a group chat (3), community chat (5) or comment chat (6)
     * returns false, so sessionType 3 gives false even though isGroupChat is true.
     */
    public final boolean isSupportedType() {
        int type = sessionType;
        return type == 0 || type == 1 || type == 2 || type == 4;
    }

    /**
     * Compares enum references; if setBusinessId stored null, this returns false.
     */
    public final boolean isSnailIm() {
        return businessId == BusinessID.SNAIL_IM;
    }

    public final boolean isBroadcast() {
        return sessionType == 4;
    }

    /**
     * Returns true only when ownerType is exactly 2; every other value, including the default 1,
     * ends in false whichever branch runs.
     */
    public final boolean isValidOwner() {
        if (ownerType == 2) {
            return true;
        }
        if (bizCode == 8001 && (this instanceof ImConversationWithUser && ((ImConversationWithUser) this).getEmptyPayload() != null)) {
            return false;
        }
        return false;
    }

    /**
     * Returns avatarUri only when StringUtils.isNotEmpty accepts it, so the default empty string
     * comes back as null.
     */
    public final String getAvatarUriOrNull() {
        return StringUtils.isNotEmpty(avatarUri) ? avatarUri : null;
    }

    /**
     * Tests for greater than 1, not for equal to 2: owner type 2 or 3 gives true, and the default
     * 1 gives false.
     */
    public final boolean hasMultipleOwners() {
        return ownerType > 1;
    }

    /**
     * Looks up the live conversation on each call, so it costs a client query and its answer can
     * change as the stored conversation changes. Each step is null-guarded: a missing
     * conversation, core info, ext map or a:create_src key leaves str null. Example: ext
     * {a:create_src=ad} gives true; with no conversation, str is null and the result falls back to
     * isValidOwner, which is true only for ownerType 2.
     */
    public final boolean isFromAd() {
        // Always queries the SNAIL_IM business, whatever the businessId field holds.
        Conversation conversation = ImClient.companion.forBusiness(BusinessID.SNAIL_IM).getConversation(conversationId);
        ConversationCoreInfo coreInfo = conversation == null ? null : conversation.getCoreInfo();
        Map<String, String> ext = coreInfo == null ? null : coreInfo.getExt();
        String str = ext == null ? null : ext.get("a:create_src");
        // Intrinsics.areEqual is a null-safe equals, so a null str compares unequal to ad without
        // throwing; the match is case-sensitive.
        return Intrinsics.areEqual(str, "ad") || isValidOwner();
    }

    /**
     * True for any positive source except 15: 3 gives true, 15 gives false, and 0 or the default
     * -1 give false.
     */
    public final boolean hasValidScene() {
        return sceneSource > 0 && sceneSource != 15;
    }

    /**
     * Goes from false to true only: onFetchNotice and the subclass's markNoticeFetched set it, and
     * nothing in these classes clears it.
     */
    private boolean noticeFetched;

    /** The chat screen fetched this chat's notices (once it opened). */
    public final void onFetchNotice() {
        this.noticeFetched = true;
    }

    public final boolean isNoticeFetched() {
        return noticeFetched;
    }

    /**
     * Null in this base class; ImConversationWithUser overrides it to return its stored user, so
     * callers must handle null for other conversations.
     */
    public IMUser getImUser() {
        return null;
    }

    /**
     * Null here; the user-carrying subclass returns its user's uid when a user is set.
     */
    public String getUid() {
        return null;
    }

    // Carried over from the enter-chat params by the chat room (ChatRoomFragment.restoreSessionInfo).
    private int enterScene;
    private String enterMethod;
    private Long anchorMessageId;
    /**
     * The Serializable-typed fields accept any serializable payload, so the compiler checks only
     * that the value is Serializable.
     */
    private Serializable groupInfo;
    private int groupRole;
    private Serializable chatExtra;
    private String previousPage;
    private Serializable searchInfo;
    private Serializable shareInfo;
    private Serializable noticeInfo;
    private Serializable pushInfo;
    private String logExtra;
    private Serializable storyInfo;
    private String enterPosition;
    private Serializable trackParams;
    private Serializable commerceInfo;
    private Serializable extraParams;
    /**
     * Starts at -1 rather than 0, so getLastMessageType returns -1 until setLastMessageType runs.
     */
    private int lastMessageType = -1;
    private Serializable scrollTarget;
    private String sourceTag;

    public final void setEnterScene(int enterScene) {
        this.enterScene = enterScene;
    }

    public final void setEnterMethod(String enterMethod) {
        this.enterMethod = enterMethod;
    }

    public final void setAnchorMessageId(Long anchorMessageId) {
        this.anchorMessageId = anchorMessageId;
    }

    public final void setGroupInfo(Serializable groupInfo) {
        this.groupInfo = groupInfo;
    }

    public final void setGroupRole(int groupRole) {
        this.groupRole = groupRole;
    }

    public final void setChatExtra(Serializable chatExtra) {
        this.chatExtra = chatExtra;
    }

    public final void setPreviousPage(String previousPage) {
        this.previousPage = previousPage;
    }

    public final void setSearchInfo(Serializable searchInfo) {
        this.searchInfo = searchInfo;
    }

    public final void setShareInfo(Serializable shareInfo) {
        this.shareInfo = shareInfo;
    }

    public final void setNoticeInfo(Serializable noticeInfo) {
        this.noticeInfo = noticeInfo;
    }

    public final void setPushInfo(Serializable pushInfo) {
        this.pushInfo = pushInfo;
    }

    public final void setLogExtra(String logExtra) {
        this.logExtra = logExtra;
    }

    public final void setStoryInfo(Serializable storyInfo) {
        this.storyInfo = storyInfo;
    }

    public final void setEnterPosition(String enterPosition) {
        this.enterPosition = enterPosition;
    }

    public final void setTrackParams(Serializable trackParams) {
        this.trackParams = trackParams;
    }

    public final void setCommerceInfo(Serializable commerceInfo) {
        this.commerceInfo = commerceInfo;
    }

    public final void setExtraParams(Serializable extraParams) {
        this.extraParams = extraParams;
    }

    public final void setLastMessageType(int lastMessageType) {
        this.lastMessageType = lastMessageType;
    }

    public final void setScrollTarget(Serializable scrollTarget) {
        this.scrollTarget = scrollTarget;
    }

    public final void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public final String getEnterMethod() {
        return this.enterMethod;
    }

    public final String getLogExtra() {
        return this.logExtra;
    }

    public final int getLastMessageType() {
        return this.lastMessageType;
    }

    public final void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /** The message the chat was opened at (a push notice's message), or null. */
    public final Long getAnchorMessageId() {
        return this.anchorMessageId;
    }

    /** A system (notice) chat: session type 2, the supported type no other check names. */
    public final boolean isSystemChat() {
        return sessionType == 2;
    }

    /** A group of friends: the app's group chats (type 3). */
    public final boolean isFriendGroupChat() {
        return isGroupChat();
    }

    /** A community chat: session type 5. */
    public final boolean isCommunityChat() {
        return sessionType == 5;
    }

    // Where the message list opens: the index of the message to show near the bottom, the index
    // the unread messages start at (UnreadIndicatorStore's key), and whether new messages scroll
    // the list down.
    private Long startMessageIndex;
    private Long unreadIndex;
    /**
     * True by default, so the list follows new messages until setAutoScrollEnabled(false) is
     * called.
     */
    private boolean autoScrollEnabled = true;

    /**
     * startMessageIndex and unreadIndex are null until set; callers must check for null before
     * unboxing the Long.
     */
    public final Long getStartMessageIndex() {
        return startMessageIndex;
    }

    public final void setStartMessageIndex(Long startMessageIndex) {
        this.startMessageIndex = startMessageIndex;
    }

    public final Long getUnreadIndex() {
        return unreadIndex;
    }

    public final void setUnreadIndex(Long unreadIndex) {
        this.unreadIndex = unreadIndex;
    }

    public final boolean isAutoScrollEnabled() {
        return autoScrollEnabled;
    }

    public final void setAutoScrollEnabled(boolean autoScrollEnabled) {
        this.autoScrollEnabled = autoScrollEnabled;
    }
}
