package app.chat.vo;

import java.io.Serializable;

import app.im.session2.BaseConversationItem;
import app.im.session2.ConversationExtra;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only newRequestHint can be reassigned, but the content inside contentType can also change
 * through setContent. Both take part in equals and hashCode, just like the final fields.
 */
public final class MiddleViewVO implements Serializable {
    private final String sessionId;
    private final String title;
    private final boolean showVerifyIcon;
    private final ChatStatus chatStatus;
    private final VOContentType contentType;
    private final String timestamp;
    private final ConversationExtra sessionUnreadViewState;
    private CharSequence newRequestHint;
    private final BaseConversationItem.ConversationType2 readStatus;

    public MiddleViewVO(String sessionId, String title, boolean showVerifyIcon, ChatStatus chatStatus,
            VOContentType contentType, String timestamp, ConversationExtra sessionUnreadViewState,
            CharSequence newRequestHint, BaseConversationItem.ConversationType2 readStatus) {
        // sessionId, title, contentType and newRequestHint must be non-null and fail here.
        // chatStatus, timestamp, sessionUnreadViewState and readStatus may be null and hash as 0.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(newRequestHint, "newRequestHint");
        this.sessionId = sessionId;
        this.title = title;
        this.showVerifyIcon = showVerifyIcon;
        this.chatStatus = chatStatus;
        this.contentType = contentType;
        this.timestamp = timestamp;
        this.sessionUnreadViewState = sessionUnreadViewState;
        this.newRequestHint = newRequestHint;
        this.readStatus = readStatus;
    }

    // Default-argument form: mask bit 0x80 defaults newRequestHint to "", bit 0x100 defaults readStatus to null.
    public MiddleViewVO(String sessionId, String title, boolean showVerifyIcon, ChatStatus chatStatus,
            VOContentType contentType, String timestamp, ConversationExtra sessionUnreadViewState,
            CharSequence newRequestHint, BaseConversationItem.ConversationType2 readStatus, int mask,
            DefaultConstructorMarker marker) {
        this(sessionId, title, showVerifyIcon, chatStatus, contentType, timestamp, sessionUnreadViewState,
                (mask & 0x80) != 0 ? "" : newRequestHint, (mask & 0x100) != 0 ? null : readStatus);
    }

    public final String getTitle() {
        return this.title;
    }

    public final ChatStatus getChatStatus() {
        return this.chatStatus;
    }

    public final VOContentType getContentType() {
        return this.contentType;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    public final ConversationExtra getSessionUnreadViewState() {
        return this.sessionUnreadViewState;
    }

    public final CharSequence getNewRequestHint() {
        return this.newRequestHint;
    }

    /**
     * A new hint changes equals and hashCode. An instance already held as a map key or set member
     * is then no longer found.
     */
    public final void setNewRequestHint(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "<set-?>");
        this.newRequestHint = charSequence;
    }

    public final BaseConversationItem.ConversationType2 getReadStatus() {
        return this.readStatus;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MiddleViewVO)) {
            return false;
        }
        MiddleViewVO other = (MiddleViewVO) obj;
        // Intrinsics.areEqual treats two nulls as equal, so nullable fields that are null on both
        // sides still match.
        if (!Intrinsics.areEqual(this.sessionId, other.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (this.showVerifyIcon != other.showVerifyIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chatStatus, other.chatStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentType, other.contentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, other.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionUnreadViewState, other.sessionUnreadViewState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newRequestHint, other.newRequestHint)) {
            return false;
        }
        // readStatus is compared by reference, not through equals.
        return this.readStatus == other.readStatus;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with the 31 multiplier. sessionId and title are
        // dereferenced directly because the constructor rejects null for them.
        int result = ((this.sessionId.hashCode() * 31) + this.title.hashCode()) * 31;
        // With every other field equal, true and false hashes differ by 31^6 = 887,503,681, taken
        // modulo 2^32. The flag is multiplied by 31 six more times.
        int i = this.showVerifyIcon ? 1 : 0;
        return ((((((((((((result + i) * 31)
            + (this.chatStatus == null ? 0 : this.chatStatus.hashCode())) * 31)
                + this.contentType.hashCode()) * 31)
                    + (this.timestamp == null ? 0 : this.timestamp.hashCode())) * 31)
                        + (this.sessionUnreadViewState == null ? 0 : this.sessionUnreadViewState.hashCode())) * 31)
                            + this.newRequestHint.hashCode()) * 31)
                                + (this.readStatus != null ? this.readStatus.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MiddleViewVO(sessionId=" + this.sessionId + ", title=" + this.title + ", showVerifyIcon="
                + this.showVerifyIcon + ", chatStatus=" + this.chatStatus + ", contentType=" + this.contentType
                + ", timestamp=" + this.timestamp + ", sessionUnreadViewState=" + this.sessionUnreadViewState
                + ", newRequestHint=" + this.newRequestHint + ", readStatus=" + this.readStatus + ")";
    }
}
