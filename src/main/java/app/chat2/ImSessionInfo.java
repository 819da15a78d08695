/*
 * Mutable, Java-serializable record of one chat session: ids and type, display and share texts,
 * the linked IMUser or IMContact, state flags, counters, Gson-named tracking extras, headers and a
 * nested immutable SnailMobParams. Every constructor draws a fresh random uuid and applies one
 * shared block of defaults before storing the Context and whichever user, contact or session type
 * and id it receives. State then changes through setters and the live headers map; some setters
 * throw on null while the rest store whatever they get. getContactUid, getValidatedDisplayName and
 * hasScrollTarget derive answers from imUser, shareText and scrollTarget.
 */
package app.chat2;

import android.content.Context;

import app.dynamic.CardInfo;
import app.compat.CompatHelper;
import app.im.session2.ConversationExtra;
import app.status.ChatStatus;

import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.common.model.BaseContact;
import com.ss.android.ugc.aweme.im.common.model.ChatExtraInfo;
import com.ss.android.ugc.aweme.im.common.model.ChatReportParams;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMContact;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.utils.StringUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Does not override equals or hashCode, so two instances compare by identity; the per-instance
 * uuid is the field that tells instances apart.
 */
public final class ImSessionInfo
implements Serializable {
    /**
     * Transient, so Java serialization skips it and a deserialized instance has a null context;
     * only the three constructors that take a Context set it, and it has no setter.
     */
    private transient Context context;
    /**
     * Starts empty, but setSessionId has no null check, so it can become null; the three-argument
     * constructor also stores its sessionId unchecked.
     */
    private String sessionId = "";
    /**
     * -1 until setSessionType or the three-argument constructor stores a real type.
     */
    private int sessionType = -1;
    private int sessionStatus;
    /**
     * draftText and displayName start empty and, like sessionId, have setters that accept null.
     */
    private String draftText = "";
    private int chatMode = 1;
    private String shareText = "";
    private String avatarUrl;
    private String displayName = "";
    private String remark = "";
    private String alias;
    private String subtitle;
    private String title;
    private String description;
    private String iconUrl;
    /**
     * Set by the (Context, IMUser) constructor or setImUser; getContactUid reads its uid and
     * returns an empty string while this is null.
     */
    private IMUser imUser;
    /**
     * Boxed, so null means no value was stored, as distinct from an explicit zero.
     */
    private Integer unreadBadge;
    /**
     * Assigned only by the (Context, IMContact) constructor; it has no setter.
     */
    private IMContact imContact;
    private String mediaId;
    /**
     * Typed as Serializable so Java serialization of the whole object can include it; whatever is
     * stored must itself serialize for that to succeed.
     */
    private Serializable extraData;
    private Map<String, String> extras;
    private boolean isPinned;
    private ChatReportParams contactState;
    private boolean blocked;
    /**
     * messageCount starts at 0 while unreadTotal starts at -1, so the two counters begin from
     * different baselines.
     */
    private int messageCount;
    private ConversationExtra conversationInfo;
    private boolean muted;
    private boolean stranger;
    private boolean notifyOn;
    private boolean hidden;
    private boolean deleted;
    /**
     * Starts at ChatStatus.NO_STATUS and setStatus rejects null, so the class's own code keeps it
     * non-null.
     */
    private ChatStatus status = ChatStatus.NO_STATUS;
    private String lastMessage = "";
    private boolean selected;
    /**
     * Starts as Kotlin's shared read-only empty list; replace it through setMemberIds, which
     * rejects null, rather than adding to the returned list.
     */
    private List<Long> memberIds = CollectionsKt.emptyList();
    private String lastSender = "";
    private String lastSenderName = "";
    private long lastMessageTime;
    private String cacheKey = "";
    private int retryCount = -1;
    private String extraText = "";
    private String extraDesc = "";
    private boolean readOnly;
    private boolean locked;
    /**
     * visible starts true and tabType at 1, unlike the zero defaults of most other primitives
     * here.
     */
    private boolean visible = true;
    private int tabType = 1;
    private String shareSource = "";
    /**
     * Final and assigned in every constructor from UUID.randomUUID(), so even two instances built
     * from the same arguments get distinct ids; Java deserialization restores the saved value
     * instead of drawing a new one.
     */
    private final String uuid;
    private String groupName;
    /**
     * A fresh LinkedHashMap per instance, so iteration follows insertion order; getHeaders returns
     * this live map, and with no setter callers change headers by mutating it.
     */
    private Map<String, String> headers;
    /**
     * Gson reads and writes this field under the JSON name biz_event_tracking_extra; constructors
     * set it to an empty string and the setter rejects null, the same as for bizInfoExtra.
     */
    @com.google.gson.annotations.SerializedName("biz_event_tracking_extra")
    private String bizEventTrackingExtra;
    @com.google.gson.annotations.SerializedName("biz_info_extra")
    private String bizInfoExtra;
    private ChatExtraInfo chatExtraInfo;
    /**
     * Constructors set it to -1, so 0 appears only after an explicit setUnreadTotal(0).
     */
    private int unreadTotal;
    private Integer badgeCount;
    private String sharePlatform;
    private String groupNotice;
    private String secondaryText;
    private String auxUid;
    private boolean isFavorite;
    private boolean isSynced;
    private boolean archived;
    private boolean isAnonymous;
    private boolean isSilent;
    private boolean isStarred;
    private String searchKeyword;
    private String sourceTag;
    private String sourceUrl;
    /**
     * Boxed with no constructor default, unlike totalCount, so getReadTime can return null; check
     * before unboxing.
     */
    private Long readTime;
    private String statusMessage;
    private Long createdTime;
    /**
     * Any int is stored, negatives included; nothing here clamps or orders by it.
     */
    private int priority;
    /**
     * Has no default list, so getTags can return null, unlike memberIds.
     */
    private List<String> tags;
    private String position;
    /**
     * Constructors store 0L, so getTotalCount starts non-null while readTime and createdTime start
     * null.
     */
    private Long totalCount;
    private String category;
    private String iconName;
    /**
     * Constructors default it to BusinessID.SNAIL_IM, and setBusinessId rejects null.
     */
    private BusinessID businessId;
    /**
     * Each instance gets its own SnailMobParams with every field defaulted; since its fields are
     * final, setMobParams swaps in a whole new object rather than editing one.
     */
    private SnailMobParams mobParams;
    private String note;

    public final Map<String, String> getExtras() {
        return this.extras;
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public final int getSessionType() {
        return this.sessionType;
    }

    public final void setSessionStatus(int sessionStatus) {
        this.sessionStatus = sessionStatus;
    }

    public final int getSessionStatus() {
        return this.sessionStatus;
    }

    public final void setDraftText(String draftText) {
        this.draftText = draftText;
    }

    public final String getDraftText() {
        return this.draftText;
    }

    public final int getChatMode() {
        return this.chatMode;
    }

    public final void setChatMode(int chatMode) {
        this.chatMode = chatMode;
    }

    public final String getShareText() {
        return this.shareText;
    }

    public final void setShareText(String shareText) {
        // Like setRemark, setStatus, setMemberIds, setBizEventTrackingExtra, setBizInfoExtra,
        // setBusinessId and setMobParams, this throws on null; the other reference setters accept
        // null.
        Intrinsics.checkNotNullParameter(shareText, "<set-?>");
        this.shareText = shareText;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final void setRemark(String remark) {
        Intrinsics.checkNotNullParameter(remark, "<set-?>");
        this.remark = remark;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final void setAlias(String alias) {
        this.alias = alias;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final IMUser getImUser() {
        return this.imUser;
    }

    public final void setImUser(IMUser imUser) {
        this.imUser = imUser;
    }

    public final Integer getUnreadBadge() {
        return this.unreadBadge;
    }

    public final IMContact getImContact() {
        return this.imContact;
    }

    public final String getMediaId() {
        return this.mediaId;
    }

    public final void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public final void setExtraData(Serializable serializable) {
        this.extraData = serializable;
    }

    public final Serializable getExtraData() {
        return this.extraData;
    }

    public final boolean isPinned() {
        return this.isPinned;
    }

    public final ChatReportParams getContactState() {
        return this.contactState;
    }

    public final void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public final boolean isBlocked() {
        return this.blocked;
    }

    public final int getMessageCount() {
        return this.messageCount;
    }

    public final void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public final ConversationExtra getConversationInfo() {
        return this.conversationInfo;
    }

    public final void setConversationInfo(ConversationExtra conversationExtra) {
        this.conversationInfo = conversationExtra;
    }

    public final void setMuted(boolean muted) {
        this.muted = muted;
    }

    public final boolean isMuted() {
        return this.muted;
    }

    public final boolean isStranger() {
        return this.stranger;
    }

    public final void setStranger(boolean stranger) {
        this.stranger = stranger;
    }

    public final boolean isNotifyOn() {
        return this.notifyOn;
    }

    public final void setNotifyOn(boolean notifyOn) {
        this.notifyOn = notifyOn;
    }

    public final void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public final boolean isHidden() {
        return this.hidden;
    }

    public final void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public final boolean isDeleted() {
        return this.deleted;
    }

    public final ChatStatus getStatus() {
        return this.status;
    }

    public final void setStatus(ChatStatus status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public final String getLastMessage() {
        return this.lastMessage;
    }

    public final void setLastMessage(String lastMessage) {
        Intrinsics.checkNotNullParameter(lastMessage, "<set-?>");
        this.lastMessage = lastMessage;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setMemberIds(List<Long> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.memberIds = list;
    }

    public final List<Long> getMemberIds() {
        return this.memberIds;
    }

    public final String getLastSender() {
        return this.lastSender;
    }

    public final String getLastSenderName() {
        return this.lastSenderName;
    }

    public final void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public final long getLastMessageTime() {
        return this.lastMessageTime;
    }

    public final String getCacheKey() {
        return this.cacheKey;
    }

    public final void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public final void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public final boolean isReadOnly() {
        return this.readOnly;
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public final int getTabType() {
        return this.tabType;
    }

    public final String getShareSource() {
        return this.shareSource;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    public final String getBizEventTrackingExtra() {
        return this.bizEventTrackingExtra;
    }

    public final void setBizEventTrackingExtra(String bizEventTrackingExtra) {
        Intrinsics.checkNotNullParameter(bizEventTrackingExtra, "<set-?>");
        this.bizEventTrackingExtra = bizEventTrackingExtra;
    }

    public final void setBizInfoExtra(String bizInfoExtra) {
        Intrinsics.checkNotNullParameter(bizInfoExtra, "<set-?>");
        this.bizInfoExtra = bizInfoExtra;
    }

    public final String getBizInfoExtra() {
        return this.bizInfoExtra;
    }

    public final void setChatExtraInfo(ChatExtraInfo chatExtraInfo) {
        this.chatExtraInfo = chatExtraInfo;
    }

    public final ChatExtraInfo getChatExtraInfo() {
        return this.chatExtraInfo;
    }

    public final int getUnreadTotal() {
        return this.unreadTotal;
    }

    public final void setUnreadTotal(int unreadTotal) {
        this.unreadTotal = unreadTotal;
    }

    public final Integer getBadgeCount() {
        return this.badgeCount;
    }

    public final String getSharePlatform() {
        return this.sharePlatform;
    }

    public final String getGroupNotice() {
        return this.groupNotice;
    }

    public final String getSecondaryText() {
        return this.secondaryText;
    }

    public final String getAuxUid() {
        return this.auxUid;
    }

    public final boolean isFavorite() {
        return this.isFavorite;
    }

    public final void setFavorite(boolean favorite) {
        this.isFavorite = favorite;
    }

    public final boolean isSynced() {
        return this.isSynced;
    }

    public final void setSynced(boolean synced) {
        this.isSynced = synced;
    }

    public final void setArchived(boolean archived) {
        this.archived = archived;
    }

    public final boolean isAnonymous() {
        return this.isAnonymous;
    }

    public final void setAnonymous(boolean anonymous) {
        this.isAnonymous = anonymous;
    }

    public final boolean isSilent() {
        return this.isSilent;
    }

    public final void setSilent(boolean silent) {
        this.isSilent = silent;
    }

    public final boolean isStarred() {
        return this.isStarred;
    }

    public final void setStarred(boolean starred) {
        this.isStarred = starred;
    }

    public final String getSearchKeyword() {
        return this.searchKeyword;
    }

    public final String getSourceTag() {
        return this.sourceTag;
    }

    public final String getSourceUrl() {
        return this.sourceUrl;
    }

    public final Long getReadTime() {
        return this.readTime;
    }

    public final String getStatusMessage() {
        return this.statusMessage;
    }

    public final Long getCreatedTime() {
        return this.createdTime;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final void setPosition(String position) {
        this.position = position;
    }

    public final String getPosition() {
        return this.position;
    }

    public final Long getTotalCount() {
        return this.totalCount;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getIconName() {
        return this.iconName;
    }

    public final BusinessID getBusinessId() {
        return this.businessId;
    }

    public final void setBusinessId(BusinessID businessID) {
        Intrinsics.checkNotNullParameter(businessID, "<set-?>");
        this.businessId = businessID;
    }

    public final SnailMobParams getMobParams() {
        return this.mobParams;
    }

    public final void setMobParams(SnailMobParams snailMobParams) {
        Intrinsics.checkNotNullParameter(snailMobParams, "<set-?>");
        this.mobParams = snailMobParams;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final String getNote() {
        return this.note;
    }

    /**
     * Reads imUser through its BaseContact supertype and returns the user's uid, which may itself
     * be null, when imUser is set; it returns an empty string when imUser is null, as after the
     * (Context, IMContact) constructor.
     */
    public final String getContactUid() {
        BaseContact baseContact = this.imUser;
        if (baseContact != null) {
            String uid = baseContact == null ? null : baseContact.getUid();
            return uid;
        }
        return "";
    }

    /**
     * Returns shareText only when StringUtils.isValid accepts it and null otherwise, so callers
     * must handle null even though shareText itself is kept non-null.
     */
    public final String getValidatedDisplayName() {
        String text = this.shareText;
        if (!StringUtils.isValid(text)) {
            text = null;
        }
        return text;
    }

    /**
     * Returns null in every case.
     */
    public final CardInfo getCardInfo() {
        return null;
    }

    /**
     * Leaves context, imUser and imContact null; its body matches the shared block of the other
     * three constructors line for line.
     */
    public ImSessionInfo() {
        // Every constructor repeats this block; a new constructor must do the same, or the final
        // uuid is left unassigned and headers, mobParams and the string defaults stay null.
        String randomId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(randomId, "randomUUID().toString()");
        this.uuid = randomId;
        this.headers = new LinkedHashMap<String, String>();
        this.bizEventTrackingExtra = "";
        this.bizInfoExtra = "";
        this.unreadTotal = -1;
        this.statusMessage = "";
        this.totalCount = 0L;
        this.category = "";
        this.iconName = "";
        this.businessId = BusinessID.SNAIL_IM;
        // 2047 is 0x7FF, all eleven mask bits, so every SnailMobParams field takes its default:
        // empty strings, zeros, false and two nulls; the nulls passed here are ignored.
        this.mobParams = new SnailMobParams(null, 0, 0L, null, false, 0, null, null, false, null, null, 2047, null);
    }

    /**
     * Stores a user that may be null; getContactUid then returns that user's uid, or an empty
     * string if null was passed.
     */
    public ImSessionInfo(Context context, IMUser imUser) {
        String randomId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(randomId, "randomUUID().toString()");
        this.uuid = randomId;
        this.headers = new LinkedHashMap<String, String>();
        this.bizEventTrackingExtra = "";
        this.bizInfoExtra = "";
        this.unreadTotal = -1;
        this.statusMessage = "";
        this.totalCount = 0L;
        this.category = "";
        this.iconName = "";
        this.businessId = BusinessID.SNAIL_IM;
        this.mobParams = new SnailMobParams(null, 0, 0L, null, false, 0, null, null, false, null, null, 2047, null);
        this.context = context;
        this.imUser = imUser;
    }

    /**
     * imUser stays null here, so getContactUid returns an empty string for sessions built from a
     * contact.
     */
    public ImSessionInfo(Context context, IMContact imContact) {
        String randomId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(randomId, "randomUUID().toString()");
        this.uuid = randomId;
        this.headers = new LinkedHashMap<String, String>();
        this.bizEventTrackingExtra = "";
        this.bizInfoExtra = "";
        this.unreadTotal = -1;
        this.statusMessage = "";
        this.totalCount = 0L;
        this.category = "";
        this.iconName = "";
        this.businessId = BusinessID.SNAIL_IM;
        this.mobParams = new SnailMobParams(null, 0, 0L, null, false, 0, null, null, false, null, null, 2047, null);
        this.context = context;
        this.imContact = imContact;
    }

    /**
     * Overrides the -1 sessionType and empty sessionId defaults; sessionId is stored without a
     * null check.
     */
    public ImSessionInfo(Context context, int sessionType, String sessionId) {
        String randomId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(randomId, "randomUUID().toString()");
        this.uuid = randomId;
        this.headers = new LinkedHashMap<String, String>();
        this.bizEventTrackingExtra = "";
        this.bizInfoExtra = "";
        this.unreadTotal = -1;
        this.statusMessage = "";
        this.totalCount = 0L;
        this.category = "";
        this.iconName = "";
        this.businessId = BusinessID.SNAIL_IM;
        this.mobParams = new SnailMobParams(null, 0, 0L, null, false, 0, null, null, false, null, null, 2047, null);
        this.context = context;
        this.sessionType = sessionType;
        this.sessionId = sessionId;
    }

    // What a chat is entered with, as the chat room reads it (ChatRoomFragment.restoreSessionInfo); the
    // defaults when the opener sets none. lastMessageType -1: not known.
    private int enterScene;
    private String enterFrom;
    private String enterMethod;
    /**
     * Boxed, so getAnchorMessageId returns null while it is unset; check before unboxing.
     */
    private Long anchorMessageId;
    private String secUserId;
    private int relation;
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
     * Field initializers run before any constructor body wherever they sit in the class, so every
     * constructor sees lastMessageType as -1.
     */
    private int lastMessageType = -1;
    private Serializable scrollTarget;

    public final int getEnterScene() {
        return this.enterScene;
    }

    public final String getEnterFrom() {
        return this.enterFrom;
    }

    public final String getEnterMethod() {
        return this.enterMethod;
    }

    public final Long getAnchorMessageId() {
        return this.anchorMessageId;
    }

    public final String getSecUserId() {
        return this.secUserId;
    }

    public final int getRelation() {
        return this.relation;
    }

    public final Serializable getGroupInfo() {
        return this.groupInfo;
    }

    public final int getGroupRole() {
        return this.groupRole;
    }

    public final Serializable getChatExtra() {
        return this.chatExtra;
    }

    public final String getPreviousPage() {
        return this.previousPage;
    }

    public final Serializable getSearchInfo() {
        return this.searchInfo;
    }

    public final Serializable getShareInfo() {
        return this.shareInfo;
    }

    public final Serializable getNoticeInfo() {
        return this.noticeInfo;
    }

    public final Serializable getPushInfo() {
        return this.pushInfo;
    }

    public final String getLogExtra() {
        return this.logExtra;
    }

    public final Serializable getStoryInfo() {
        return this.storyInfo;
    }

    public final String getEnterPosition() {
        return this.enterPosition;
    }

    public final Serializable getTrackParams() {
        return this.trackParams;
    }

    public final Serializable getCommerceInfo() {
        return this.commerceInfo;
    }

    public final Serializable getExtraParams() {
        return this.extraParams;
    }

    public final int getLastMessageType() {
        return this.lastMessageType;
    }

    public final Serializable getScrollTarget() {
        return this.scrollTarget;
    }

    public final boolean hasScrollTarget() {
        // True whenever scrollTarget holds any object, whatever that object contains.
        return this.scrollTarget != null;
    }

    /**
     * Immutable set of eleven values with equals, hashCode and toString over all of them; four
     * strings are required non-null while searchId and previousPage may be null.
     */
    public static final class SnailMobParams
    implements Serializable {
        private final String enterFrom;
        private final int unreadCnt;
        private final long lastMessageTime;
        private final String toUserId;
        private final boolean mute;
        private final int followStatus;
        private final String position;
        private final String scene;
        private final boolean appInstalled;
        private final String searchId;
        private final String previousPage;

        public final String getEnterFrom() {
            return this.enterFrom;
        }

        public final int getUnreadCnt() {
            return this.unreadCnt;
        }

        public final long getLastMessageTime() {
            return this.lastMessageTime;
        }

        public final String getToUserId() {
            return this.toUserId;
        }

        public final boolean isMute() {
            return this.mute;
        }

        public final int getFollowStatus() {
            return this.followStatus;
        }

        public final String getPosition() {
            return this.position;
        }

        public final String getScene() {
            return this.scene;
        }

        public final boolean isAppInstalled() {
            return this.appInstalled;
        }

        public final String getSearchId() {
            return this.searchId;
        }

        public final String getPreviousPage() {
            return this.previousPage;
        }

        public SnailMobParams(String enterFrom, int unreadCnt, long lastMessageTime, String toUserId, boolean mute, int followStatus, String position, String scene, boolean appInstalled, String searchId, String previousPage) {
            // The four checked strings throw on null before any field is set; searchId and
            // previousPage are stored unchecked.
            Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
            Intrinsics.checkNotNullParameter(toUserId, "toUserId");
            Intrinsics.checkNotNullParameter(position, "position");
            Intrinsics.checkNotNullParameter(scene, "scene");
            this.enterFrom = enterFrom;
            this.unreadCnt = unreadCnt;
            this.lastMessageTime = lastMessageTime;
            this.toUserId = toUserId;
            this.mute = mute;
            this.followStatus = followStatus;
            this.position = position;
            this.scene = scene;
            this.appInstalled = appInstalled;
            this.searchId = searchId;
            this.previousPage = previousPage;
        }

        // Each set bit in mask replaces the matching argument with its default value
        public SnailMobParams(String enterFrom, int unreadCnt, long lastMessageTime, String toUserId, boolean mute, int followStatus, String position, String scene, boolean appInstalled, String searchId, String previousPage, int mask, DefaultConstructorMarker marker) {
            // For example, mask 0x600 sets bits 0x200 and 0x400, so searchId and previousPage
            // become null while the rest pass through; mask 0x80 alone replaces only scene with an
            // empty string.
            this((mask & 1) != 0 ? "" : enterFrom, (mask & 2) != 0 ? 0 : unreadCnt, (mask & 4) != 0 ? 0L : lastMessageTime, (mask & 8) != 0 ? "" : toUserId, (mask & 0x10) != 0 ? false : mute, (mask & 0x20) != 0 ? 0 : followStatus, (mask & 0x40) != 0 ? "" : position, (mask & 0x80) != 0 ? "" : scene, (mask & 0x100) != 0 ? false : appInstalled, (mask & 0x200) != 0 ? null : searchId, (mask & 0x400) != 0 ? null : previousPage);
        }

        public SnailMobParams() {
            // Makes the same all-defaults call that the ImSessionInfo constructors make directly.
            this(null, 0, 0L, null, false, 0, null, null, false, null, null, 2047, null);
        }

        public String toString() {
            // Labels mute and appInstalled as isMute and isAppInstalled, matching their getters.
            return "SnailMobParams(enterFrom=" + this.enterFrom + ", unreadCnt=" + this.unreadCnt + ", lastMessageTime=" + this.lastMessageTime + ", toUserId=" + this.toUserId + ", isMute=" + this.mute + ", followStatus=" + this.followStatus + ", position=" + this.position + ", scene=" + this.scene + ", isAppInstalled=" + this.appInstalled + ", searchId=" + this.searchId + ", previousPage=" + this.previousPage + ')';
        }

        public int hashCode() {
            // Each step multiplies by 31 and adds the next field's hash in declaration order;
            // booleans add 1 or 0, the ints and long go through CompatHelper, and the two nullable
            // strings add 0 when null.
            int result = this.enterFrom.hashCode();
            result = result * 31 + CompatHelper.identityInt(this.unreadCnt);
            result = result * 31 + CompatHelper.longToHash(this.lastMessageTime);
            result = result * 31 + this.toUserId.hashCode();
            result = result * 31 + (this.mute ? 1 : 0);
            result = result * 31 + CompatHelper.identityInt(this.followStatus);
            result = result * 31 + this.position.hashCode();
            result = result * 31 + this.scene.hashCode();
            result = result * 31 + (this.appInstalled ? 1 : 0);
            result = result * 31 + (this.searchId == null ? 0 : this.searchId.hashCode());
            return result * 31 + (this.previousPage == null ? 0 : this.previousPage.hashCode());
        }

        public boolean equals(Object object) {
            if (this != object) {
                if (!(object instanceof SnailMobParams)) {
                    return false;
                }
                SnailMobParams snailMobParams = (SnailMobParams)object;
                // Primitives compare with != and strings with Intrinsics.areEqual, so a null
                // searchId or previousPage equals only another null; the first mismatch returns
                // false.
                if (!Intrinsics.areEqual(this.enterFrom, snailMobParams.enterFrom)) {
                    return false;
                }
                if (this.unreadCnt != snailMobParams.unreadCnt) {
                    return false;
                }
                if (this.lastMessageTime != snailMobParams.lastMessageTime) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.toUserId, snailMobParams.toUserId)) {
                    return false;
                }
                if (this.mute != snailMobParams.mute) {
                    return false;
                }
                if (this.followStatus != snailMobParams.followStatus) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.position, snailMobParams.position)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.scene, snailMobParams.scene)) {
                    return false;
                }
                if (this.appInstalled != snailMobParams.appInstalled) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.searchId, snailMobParams.searchId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.previousPage, snailMobParams.previousPage)) {
                    return false;
                }
            }
            return true;
        }
    }
}
