/*
 * Carries a nullable list of Long values under the JSON key uids and compares and hashes it by
 * value; ImInboxDataGetResponse holds one as its camera_icon field.
 */
package com.ss.android.ugc.aweme.im.common.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CameraIconResponseBody {
    @SerializedName("uids")
    private final List<Long> uids;

    public CameraIconResponseBody(List<Long> uids) {
        this.uids = uids;
    }

    // A set bit 0 in mask replaces the argument with null.
    public CameraIconResponseBody(List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : list);
    }

    public CameraIconResponseBody() {
        // Mask 1 sets bit 0, so uids starts null.
        this(null, 1, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CameraIconResponseBody)) {
            return false;
        }
        CameraIconResponseBody other = (CameraIconResponseBody) o;
        if (!Intrinsics.areEqual(this.uids, other.uids)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Long> list = this.uids;
        // Null hashes to 0, an empty list to 1, and a list holding only 7 to 31 * 1 + 7 = 38.
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public String toString() {
        return "CameraIconResponseBody(uids=" + this.uids + ')';
    }
}
