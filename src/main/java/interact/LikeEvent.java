/*
 * Immutable like-state event for one feed id, holding an int like status and an isReal flag; it
 * compares by value and is copied through CopyDefaults.
 */
package interact;

import app.compat.CompatHelper;
import state.CopyableEvent;

public final class LikeEvent implements CopyableEvent<LikeEvent> {

    // 笔记id
    private final long feedId;

    // 点赞状态
    private final int likeStatus;

    private final boolean isReal;

    /**
     * There is no validation: likeStatus may be any int, and all three fields are primitives, so
     * none can be null.
     */
    public LikeEvent(long feedId, int likeStatus, boolean isReal) {
        this.feedId = feedId;
        this.likeStatus = likeStatus;
        this.isReal = isReal;
    }

    @Override // state.CopyableEvent
    public LikeEvent copy() {
        return CopyDefaults.copy(this);
    }

    public final long getFeedId() {
        return this.feedId;
    }

    public final int getLikeStatus() {
        return this.likeStatus;
    }

    public final boolean getIsReal() {
        return this.isReal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LikeEvent)) {
            return false;
        }
        LikeEvent likeEvent = (LikeEvent) other;
        // The three primitive fields are compared directly with !=.
        if (this.feedId != likeEvent.feedId) {
            return false;
        }
        if (this.likeStatus != likeEvent.likeStatus) {
            return false;
        }
        if (this.isReal != likeEvent.isReal) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (longToHash(feedId) * 31 + identityInt(likeStatus)) * 31, then adds 1 if isReal
        // is true, so events that differ only in isReal hash exactly one apart.
        int likeStatusHash = ((CompatHelper.longToHash(this.feedId) * 31) + CompatHelper.identityInt(this.likeStatus)) * 31;
        int isRealValue = this.isReal ? 1 : 0;
        return likeStatusHash + isRealValue;
    }

    @Override
    public String toString() {
        return "LikeEvent(feedId=" + this.feedId + ", likeStatus=" + this.likeStatus + ", isReal=" + this.isReal + ")";
    }
}
