/*
 * Mutable record of one pull: a fixed reason code and an optional parameter map, plus a status and
 * a next cursor that setters can change. equals, hashCode and toString cover all four fields. As a
 * result the hash changes after setStatus or setNextCursor, which matters while the object sits in
 * a hashed collection.
 */
package dravivio;

import java.util.Map;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PullRequest {
    private final Map<String, Object> etParams;
    private long nextCursor;
    private final int pullReason;
    private int status;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PullRequest)) {
            return false;
        }
        PullRequest pullRequest = (PullRequest) obj;
        return this.pullReason == pullRequest.pullReason && Intrinsics.areEqual(this.etParams, pullRequest.etParams) && this.status == pullRequest.status && this.nextCursor == pullRequest.nextCursor;
    }

    public int hashCode() {
        int identityInt = CompatHelper.identityInt(this.pullReason) * 31;
        Map<String, Object> map = this.etParams;
        // Folds pullReason, etParams (0 when null), status and nextCursor in that order with
        // multiplier 31, hashing the int and long parts through CompatHelper.
        return ((((identityInt + (map == null ? 0 : map.hashCode())) * 31) + CompatHelper.identityInt(this.status)) * 31) + CompatHelper.longToHash(this.nextCursor);
    }

    public String toString() {
        return "DraviVioRequest(pullReason=" + this.pullReason + ", etParams=" + this.etParams + ", status=" + this.status + ", nextCursor=" + this.nextCursor + ')';
    }

    public PullRequest(int pullReason, Map<String, ? extends Object> map, int status, long nextCursor) {
        this.pullReason = pullReason;
        // The map is stored by reference after an unchecked cast; the constructor makes no copy.
        this.etParams = (Map<String, Object>) map;
        this.status = status;
        this.nextCursor = nextCursor;
    }

    public PullRequest(int pullReason, Map etParams, int status, long nextCursor, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Default-argument constructor: bit 2 sets etParams to null, bit 4 sets status to 1 and
        // bit 8 sets nextCursor to 0. Bit 1 is not used, so pullReason is always taken from the
        // caller. For example, mask 12 keeps the given map but starts with status 1 and cursor 0.
        this(pullReason, (mask & 2) != 0 ? null : etParams, (mask & 4) != 0 ? 1 : status, (mask & 8) != 0 ? 0L : nextCursor);
    }

    public final int getPullReason() {
        return this.pullReason;
    }

    public final Map<String, Object> getEtParams() {
        return this.etParams;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int i) {
        this.status = i;
    }

    public final long getNextCursor() {
        return this.nextCursor;
    }

    public final void setNextCursor(long j) {
        this.nextCursor = j;
    }
}
