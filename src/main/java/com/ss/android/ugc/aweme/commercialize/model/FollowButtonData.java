/*
 * Holds whether a follow button is enabled and a show-seconds value, with value equality and
 * hashing over both boxed fields. The no-argument constructor yields enable false and showSeconds
 * 2.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;

public final class FollowButtonData implements Serializable {
    @com.google.gson.annotations.SerializedName(value = "enable")

    private Boolean enable;
    @com.google.gson.annotations.SerializedName(value = "show_seconds")

    private Integer showSeconds;

    public FollowButtonData() {
        this(false, 2);
    }

    /**
     * Accepts null for either argument; equals and hashCode both handle null fields.
     */
    public FollowButtonData(Boolean enables, Integer showSeconds) {
        this.enable = enables;
        this.showSeconds = showSeconds;
    }

    // Bits of mask select the defaults: 1 -> enable = false, 2 -> showSeconds = 2
    public FollowButtonData(Boolean enables, Integer showSeconds, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 3 yields (false, 2) whatever was passed, and mask 1 with showSeconds 5
        // yields (false, 5). The marker parameter is unused.
        this((mask & 1) != 0 ? Boolean.FALSE : enables, (mask & 2) != 0 ? Integer.valueOf(2) : showSeconds);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowButtonData)) {
            return false;
        }
        FollowButtonData that = (FollowButtonData) obj;
        // areEqual counts two nulls as equal, so two objects built with null fields compare equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(enable, that.enable)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(showSeconds, that.showSeconds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field adds 0; otherwise the Boolean and Integer hash codes are folded with 31, in
        // the same order as equals.
        int hashCode = enable == null ? 0 : enable.hashCode();
        hashCode = hashCode * 31 + (showSeconds == null ? 0 : showSeconds.hashCode());
        return hashCode;
    }

    @Override
    public String toString() {
        return "FollowButtonData(enable=" + enable + ", showSeconds=" + showSeconds + ')';
    }
}
