/*
 * Holds the last read time for message reactions as a nullable Long under the JSON key
 * last_read_time, compared and hashed by value.
 */
package com.ss.android.ugc.aweme.im.common.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class LastReadMessageReactionTimestamp {
    @SerializedName("last_read_time")
    private final Long lastReadTime;

    public LastReadMessageReactionTimestamp(Long lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    // A set bit 0 in mask replaces the argument with null.
    public LastReadMessageReactionTimestamp(Long time, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : time);
    }

    /**
     * May return null, since the no-argument constructor leaves the value unset.
     */
    public final Long getLastReadTime() {
        return this.lastReadTime;
    }

    public LastReadMessageReactionTimestamp() {
        // Mask 1 sets bit 0, so lastReadTime starts null.
        this(null, 1, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LastReadMessageReactionTimestamp)) {
            return false;
        }
        LastReadMessageReactionTimestamp other = (LastReadMessageReactionTimestamp) o;
        if (!Intrinsics.areEqual(this.lastReadTime, other.lastReadTime)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Long time = this.lastReadTime;
        // Long.hashCode XORs the high and low 32 bits, so a time of 5 hashes to 5 and a null time
        // hashes to 0.
        return time == null ? 0 : time.hashCode();
    }

    @Override
    public String toString() {
        return "LastReadMessageReactionTimestamp(lastReadTime=" + this.lastReadTime + ')';
    }
}
