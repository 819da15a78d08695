/*
 * Immutable bundle for one shared-post message: the conversation, the post author's name and uid,
 * the post id, the raw message and its AwemeStatus. UnavailableMsgViewHolder.bind copies these
 * fields into its own mutable state and renders text from them. Only message and awemeStatus are
 * required; the other four fields may be null. equals compares all six fields, and hashCode folds
 * them in declaration order with a multiplier of 31.
 */
package im.unavailable;

import com.bytedance.im.core.model.Message2;

import kotlin.jvm.internal.Intrinsics;

import app.im.session.ImConversation;

public final class UnavailableMsgInfo {

    private final ImConversation sessionInfo;
    private final String authorUsername;
    private final String authorUid;
    private final String awemeId;
    private final Message2 message;
    private final AwemeStatus awemeStatus;

    public UnavailableMsgInfo(ImConversation imConversation, String authorUsername, String authorUid, String awemeId, Message2 message, AwemeStatus awemeStatus) {
        // These two checks are what let hashCode call hashCode on message and awemeStatus
        // directly, while the four nullable fields fall back to 0.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(awemeStatus, "awemeStatus");
        // The conversation is stored as given and may be null; the view holder checks for null at
        // every use.
        this.sessionInfo = imConversation;
        this.authorUsername = authorUsername;
        this.authorUid = authorUid;
        this.awemeId = awemeId;
        this.message = message;
        this.awemeStatus = awemeStatus;
    }

    public final ImConversation getSessionInfo() {
        return this.sessionInfo;
    }

    public final String getAuthorUsername() {
        return this.authorUsername;
    }

    public final String getAuthorUid() {
        return this.authorUid;
    }

    public final String getAwemeId() {
        return this.awemeId;
    }

    public final Message2 getMessage() {
        return this.message;
    }

    public final AwemeStatus getAwemeStatus() {
        return this.awemeStatus;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnavailableMsgInfo)) {
            return false;
        }
        UnavailableMsgInfo unavailableMsgInfo = (UnavailableMsgInfo) obj;
        if (!Intrinsics.areEqual(this.sessionInfo, unavailableMsgInfo.sessionInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorUsername, unavailableMsgInfo.authorUsername)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorUid, unavailableMsgInfo.authorUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.awemeId, unavailableMsgInfo.awemeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, unavailableMsgInfo.message)) {
            return false;
        }
        // awemeStatus is an enum, so comparing references is enough.
        return this.awemeStatus == unavailableMsgInfo.awemeStatus;
    }

    @Override
    public int hashCode() {
        int i = (this.sessionInfo == null ? 0 : this.sessionInfo.hashCode()) * 31;
        // Worked example: if all four nullable fields are null, every term before the message is
        // 0, so the result reduces to message.hashCode() * 31 + awemeStatus.hashCode().
        int result = ((((((((i + (this.authorUsername == null ? 0 : this.authorUsername.hashCode())) * 31) + (this.authorUid == null ? 0 : this.authorUid.hashCode())) * 31) + (this.awemeId != null ? this.awemeId.hashCode() : 0)) * 31) + this.message.hashCode()) * 31) + this.awemeStatus.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "UnavailableMsgInfo(sessionInfo=" + this.sessionInfo + ", authorUsername=" + this.authorUsername + ", authorUid=" + this.authorUid + ", awemeId=" + this.awemeId + ", message=" + this.message + ", awemeStatus=" + this.awemeStatus + ")";
    }
}
