/*
 * Base model for one row of a conversation list, with read, mute, pin, block, visibility and
 * timing state that outside code sets. Subclasses supply the row type, the session key, field
 * setup and a delegate. The constructor calls initFields and then createDelegate, so both run
 * before any subclass field initializers. Time setters convert second values to milliseconds, and
 * compareTo orders rows by sortOrder and then by sort time. equals and hashCode cover the same 22
 * fields, so ids, sequence, sort order and several flags do not affect equality.
 */
package app.im.session2;

import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.message.content.SystemContent;

import app.activestatus.ActivityStatusTextType;
import app.activestatus.ActivityStatusTextWithType;
import app.activestatus.ActivityStatusViewLevel;
import app.activestatus.type.ActivityStatusThreshold;
import app.im.delegate.ConversationDelegate;

import java.util.Objects;

public abstract class ConversationItem implements Comparable<ConversationItem> {

    private String localId;
    /**
     * -1 until a sequence id is set.
     */
    private long seqId = -1L;
    private int sortOrder;
    private int unreadLevel;
    private long updateTime;
    private long pinTime;
    private long createdAt;
    private boolean blocked;
    private int unreadCount;
    private boolean read;
    private boolean muted;
    private boolean showBadge;
    private boolean mentioned;
    private boolean pinned;
    private boolean locked;
    private boolean stranger;
    private boolean visible;
    private boolean blacklisted;
    private ConversationSettings settings;
    private boolean allowNotify;
    private boolean deleted;
    private boolean marked;
    private ConversationExtra extraInfo;
    private session.RedPointInfo redPointInfo;
    private String sessionExt;

    protected String sessionId;
    private Object payload;
    protected String title;
    protected CharSequence displayContent;

    /**
     * Placeholder with empty texts and no status, so getLastMessageInfo is non-null until a caller
     * sets null.
     */
    protected ActivityStatusTextWithType lastMessageInfo = new ActivityStatusTextWithType("", ActivityStatusThreshold.NO_STATUS, ActivityStatusTextType.DEFAULT, "", 0, ActivityStatusViewLevel.DEFAULT, 0);
    private SystemContent systemContent;
    private BusinessID businessId;
    /**
     * Volatile, so a status written on one thread is seen by reads on other threads without extra
     * locking.
     */
    private volatile int status;
    private ConversationDelegate delegate;
    private boolean archived = false;

    public ConversationItem() {
        pinned = false;
        marked = false;
        archived = false;
        // initFields runs before createDelegate, so a subclass can prepare state that its delegate
        // needs. Both run while subclass field initializers have not yet run.
        initFields();
        delegate = createDelegate();
    }

    public void setSessionId(String value) {
        sessionId = value;
    }

    public Object getPayload() {
        return payload;
    }

    public void setPayload(Object obj) {
        payload = obj;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CharSequence getDisplayContent() {
        return displayContent;
    }

    public void setDisplayContent(CharSequence content) {
        this.displayContent = content;
    }

    public ActivityStatusTextWithType getLastMessageInfo() {
        return lastMessageInfo;
    }

    public void setLastMessageInfo(ActivityStatusTextWithType info) {
        this.lastMessageInfo = info;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        // Values below 10,000,000,000 are taken as seconds and scaled: 1,700,000,000 becomes
        // 1,700,000,000,000, while 1,700,000,000,000 is stored unchanged. A negative value is also
        // multiplied by 1000.
        if (updateTime < 10000000000L) {
            this.updateTime = updateTime * 1000;
        } else {
            this.updateTime = updateTime;
        }
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        // Same seconds-to-milliseconds rule as setUpdateTime.
        if (createdAt < 10000000000L) {
            this.createdAt = createdAt * 1000;
        } else {
            this.createdAt = createdAt;
        }
    }

    public long getPinTime() {
        return pinTime;
    }

    public void setPinTime(long pinTime) {
        this.pinTime = pinTime;
    }

    /**
     * A pin time above zero wins over the update time. pinTime is stored as given and is not
     * converted from seconds.
     */
    public long getEffectiveTime() {
        return pinTime > 0 ? pinTime : updateTime;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getSessionExt() {
        return sessionExt;
    }

    public void setSessionExt(String sessionExt) {
        this.sessionExt = sessionExt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSettings(ConversationSettings settings) {
        this.settings = settings;
    }

    public ConversationSettings getSettings() {
        // Callers never receive null. When no settings were set, they get
        // ConversationSettings.getDefault().
        if (settings == null) {
            return ConversationSettings.getDefault();
        }
        return settings;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getUnreadLevel() {
        return unreadLevel;
    }

    public void setUnreadLevel(int unreadLevel) {
        this.unreadLevel = unreadLevel;
    }

    public boolean isStranger() {
        return stranger;
    }

    public void setBlacklisted(boolean blacklisted) {
        this.blacklisted = blacklisted;
    }

    public boolean isBlacklisted() {
        return blacklisted;
    }

    public void setStranger(boolean stranger) {
        this.stranger = stranger;
    }

    public long getSeqId() {
        return seqId;
    }

    public void setSeqId(long seqId) {
        this.seqId = seqId;
    }

    public boolean isMentioned() {
        return mentioned;
    }

    public void setMentioned(boolean mentioned) {
        this.mentioned = mentioned;
    }

    /**
     * Determine if the item represents a conversation of the given types.
     */
    public boolean isConversation() {
        // Types 0, 1, 20 and 51 count. The bulletin creator row (50) and the empty list row (99)
        // do not.
        return getType() == 0 || getType() == 20 || getType() == 1 || getType() == 51;
    }

    public boolean isSnailIm() {
        // Identity comparison, which is enough for enum constants. A null businessId gives false.
        return businessId == BusinessID.SNAIL_IM;
    }

    /**
     * Subclasses can override this to sort on another time. compareTo uses it when sort orders
     * tie.
     */
    protected long getSortTime() {
        return getUpdateTime();
    }

    public boolean isShowBadge() {
        return showBadge;
    }

    public void setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
    }

    public boolean isMarked() {
        return marked;
    }

    /** The red point the server set on the row (how it shows, its count); null when it set none. */
    public session.RedPointInfo getRedPointInfo() {
        return redPointInfo;
    }

    public void setRedPointInfo(session.RedPointInfo redPointInfo) {
        this.redPointInfo = redPointInfo;
    }

    public ConversationExtra getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(ConversationExtra extraInfo) {
        this.extraInfo = extraInfo;
    }

    public boolean isAllowNotify() {
        return allowNotify;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setAllowNotify(boolean allowNotify) {
        this.allowNotify = allowNotify;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean isArchived() {
        return archived;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public SystemContent getSystemContent() {
        return systemContent;
    }

    public void setSystemContent(SystemContent systemContent) {
        this.systemContent = systemContent;
    }

    public BusinessID getBusinessId() {
        return businessId;
    }

    public void setBusinessId(BusinessID businessId) {
        this.businessId = businessId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ConversationItem that = (ConversationItem) obj;
        // localId, seqId, sortOrder, unreadLevel, blacklisted, mentioned, marked, archived,
        // settings, redPointInfo, sessionExt, systemContent and delegate are left out, so two rows
        // that differ only there are equal.
        return updateTime == that.updateTime &&
                pinTime == that.pinTime &&
                unreadCount == that.unreadCount &&
                status == that.status &&
                createdAt == that.createdAt &&
                read == that.read &&
                muted == that.muted &&
                pinned == that.pinned &&
                blocked == that.blocked &&
                showBadge == that.showBadge &&
                Objects.equals(sessionId, that.sessionId) &&
                Objects.equals(payload, that.payload) &&
                Objects.equals(title, that.title) &&
                Objects.equals(displayContent, that.displayContent) &&
                Objects.equals(extraInfo, that.extraInfo) &&
                allowNotify == that.allowNotify &&
                locked == that.locked &&
                visible == that.visible &&
                deleted == that.deleted &&
                stranger == that.stranger &&
                businessId == that.businessId &&
                Objects.equals(lastMessageInfo, that.lastMessageInfo);
    }

    @Override
    public int hashCode() {
        // Hashes the same 22 fields that equals compares, which keeps equal rows at equal hashes.
        return Objects.hash(sessionId, payload, title, displayContent, updateTime, pinTime, unreadCount, status, muted, pinned, blocked, showBadge, extraInfo, allowNotify, locked, visible, lastMessageInfo, deleted, stranger, createdAt, read, businessId);
    }

    @Override
    public int compareTo(ConversationItem other) {
        // A null argument sorts after this row.
        if (other == null) return -1;
        // With equal sort orders, the earlier sort time comes first: 1000 before 2000 gives a
        // negative result.
        if (getSortOrder() == other.getSortOrder()) {
            return Long.compare(getSortTime(), other.getSortTime());
        }
        // A lower sortOrder comes first: 1 against 3 gives -2.
        return getSortOrder() - other.getSortOrder();
    }

    public abstract int getType();
    public abstract void initFields();
    public abstract ConversationDelegate createDelegate();
    public abstract String getSessionKey();
}
