/*
 * Optional comment id, action code and feed id attached to an input-view trigger; each may be
 * null, and equality is checked field by field.
 */
package interact;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommentInputViewTriggerData {

    private final Long commentId;

    private final Integer action;

    private final Long feedId;

    /**
     * Mask 7 sets bits 1, 2 and 4, so every field starts as null.
     */
    public CommentInputViewTriggerData() {
        this(null, null, null, 7, null);
    }

    /**
     * 获取评论id
     */
    public final Long getCommentId() {
        return this.commentId;
    }

    public final Integer getAction() {
        return this.action;
    }

    public final Long getFeedId() {
        return this.feedId;
    }

    public CommentInputViewTriggerData(Long commentId, Integer action, Long feedId) {
        this.commentId = commentId;
        this.action = action;
        this.feedId = feedId;
    }

    /**
     * Bit 1 nulls commentId, bit 2 nulls action and bit 4 nulls feedId; marker is unused. Mask 5,
     * for example, keeps only action.
     */
    public CommentInputViewTriggerData(Long commentId, Integer action, Long feedId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : commentId, (mask & 2) != 0 ? null : action, (mask & 4) != 0 ? null : feedId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentInputViewTriggerData)) {
            return false;
        }
        CommentInputViewTriggerData commentInputViewTriggerData = (CommentInputViewTriggerData) other;
        // Intrinsics.areEqual treats two nulls as equal, so two all-null trigger objects compare
        // equal.
        if (!Intrinsics.areEqual(this.commentId, commentInputViewTriggerData.commentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, commentInputViewTriggerData.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feedId, commentInputViewTriggerData.feedId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Long commentId = this.commentId;
        // Each step is h * 31 + field hash, with null counting as 0. For commentId 1 with the
        // other two fields null, the result is (1 * 31 + 0) * 31 + 0 = 961; with all fields null
        // it is 0.
        int commentIdHash = (commentId == null ? 0 : commentId.hashCode()) * 31;
        Integer action = this.action;
        int actionHash = (commentIdHash + (action == null ? 0 : action.hashCode())) * 31;
        Long feedId = this.feedId;
        return actionHash + (feedId != null ? feedId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CommentInputViewTriggerData(commentId=" + this.commentId + ", action=" + this.action + ", feedId=" + this.feedId + ")";
    }
}
