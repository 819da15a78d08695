/*
 * Immutable value holder for a comment action on a feed item. It carries the feed id and its owner
 * id, an optional reply target, the Comment itself, an isReal flag and optional error details.
 * equals, hashCode and toString cover all nine fields in declaration order. copy passes the event
 * to CopyDefaults, which lets it act as a CopyableEvent. No field can change after construction.
 */
package interact;

import app.compat.CompatHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.feed.model.Comment;
import state.CopyableEvent;

public final class CommentEvent implements CopyableEvent<CommentEvent> {

    private final long feedId;

    private final long feedUid;

    private final String replyToName;

    /**
     * The reply fields are boxed and may each be null; equals treats two nulls as equal, and
     * hashCode counts a null as 0.
     */
    private final Long replyToUid;

    private final Long replyCommentId;

    private final Comment comment;

    private final boolean isReal;

    private final Integer errorCode;

    private final String errorNick;

    /**
     * Every argument is stored as given with no null checks, so replyToName, both reply ids,
     * comment, errorCode and errorNick may all be null.
     */
    public CommentEvent(long feedId, long feedUid, String replyToName, Long replyToUid, Long replyCommentId, Comment comment, boolean isReal, Integer errorCode, String errorNick) {
        this.feedId = feedId;
        this.feedUid = feedUid;
        this.replyToName = replyToName;
        this.replyToUid = replyToUid;
        this.replyCommentId = replyCommentId;
        this.comment = comment;
        this.isReal = isReal;
        this.errorCode = errorCode;
        this.errorNick = errorNick;
    }

    /**
     * Only bits 128 and 256 of mask are read: they replace errorCode and errorNick with null, and
     * marker is never read. For example, mask 384 nulls both error fields, while mask 128 nulls
     * only errorCode.
     */
    public CommentEvent(long feedId, long feedUid, String replyToName, Long replyToUid, Long replyCommentId, Comment comment, boolean isReal, Integer errorCode, String errorNick, int mask, DefaultConstructorMarker marker) {
        this(feedId, feedUid, replyToName, replyToUid, replyCommentId, comment, isReal, (mask & 128) != 0 ? null : errorCode, (mask & 256) != 0 ? null : errorNick);
    }

    @Override // state.CopyableEvent
    public CommentEvent copy() {
        // Delegates to CopyDefaults.copy, passing this instance.
        return CopyDefaults.copy(this);
    }

    public final long getFeedId() {
        return this.feedId;
    }

    public final long getFeedUid() {
        return this.feedUid;
    }

    public final String getReplyToName() {
        return this.replyToName;
    }

    public final Long getReplyToUid() {
        return this.replyToUid;
    }

    public final Long getReplyCommentId() {
        return this.replyCommentId;
    }

    public final Comment getComment() {
        return this.comment;
    }

    public final boolean getIsReal() {
        return this.isReal;
    }

    public final Integer getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorNick() {
        return this.errorNick;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentEvent)) {
            return false;
        }
        CommentEvent commentEvent = (CommentEvent) other;
        // The primitive fields are compared with != first. The nullable ones go through the
        // null-safe Intrinsics.areEqual, so a null replyToName equals only another null.
        if (this.feedId != commentEvent.feedId) {
            return false;
        }
        if (this.feedUid != commentEvent.feedUid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replyToName, commentEvent.replyToName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replyToUid, commentEvent.replyToUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replyCommentId, commentEvent.replyCommentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, commentEvent.comment)) {
            return false;
        }
        if (this.isReal != commentEvent.isReal) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, commentEvent.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorNick, commentEvent.errorNick)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is built as h * 31 + field hash in the same field order as equals. It is seeded
        // from CompatHelper.longToHash of the feed id and the owner id, and each null field adds
        // 0.
        int idsHash = ((CompatHelper.longToHash(this.feedId) * 31) + CompatHelper.longToHash(this.feedUid)) * 31;
        String replyToName = this.replyToName;
        int replyToNameHash = (idsHash + (replyToName == null ? 0 : replyToName.hashCode())) * 31;
        Long replyToUid = this.replyToUid;
        int replyToUidHash = (replyToNameHash + (replyToUid == null ? 0 : replyToUid.hashCode())) * 31;
        Long replyCommentId = this.replyCommentId;
        int replyCommentIdHash = (replyToUidHash + (replyCommentId == null ? 0 : replyCommentId.hashCode())) * 31;
        Comment comment = this.comment;
        int commentHash = (replyCommentIdHash + (comment == null ? 0 : comment.hashCode())) * 31;
        // isReal adds 1 or 0 and is then multiplied by 31 twice, so two events that differ only in
        // isReal get hashes 961 apart (1 * 31 * 31), modulo int overflow.
        int isRealValue = this.isReal ? 1 : 0;
        int isRealHash = (commentHash + isRealValue) * 31;
        Integer errorCode = this.errorCode;
        int errorCodeHash = (isRealHash + (errorCode == null ? 0 : errorCode.hashCode())) * 31;
        String errorNick = this.errorNick;
        return errorCodeHash + (errorNick != null ? errorNick.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CommentEvent(feedId=" + this.feedId + ", feedUid=" + this.feedUid + ", replyToName=" + this.replyToName + ", replyToUid=" + this.replyToUid + ", replyCommentId=" + this.replyCommentId + ", comment=" + this.comment + ", isReal=" + this.isReal + ", errorCode=" + this.errorCode + ", errorNick=" + this.errorNick + ")";
    }
}
