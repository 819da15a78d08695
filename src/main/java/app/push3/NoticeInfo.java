/*
 * Carries a notice's type code and creation time as nullable boxed values read from JSON, with
 * equals, hashCode and toString based on the values of both fields.
 */
package app.push3;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NoticeInfo implements Serializable {
    @SerializedName("type")
    private final Integer type;

    @SerializedName("create_time")
    private final Long createTime;


    public NoticeInfo(Integer type, Long createTime) {
        this.type = type;
        this.createTime = createTime;
    }

    /**
     * Bit 0 of i replaces type with null and bit 1 replaces createTime with null; the marker
     * parameter is never read.
     */
    public NoticeInfo(Integer type, Long createTime, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : type, (i & 2) != 0 ? null : createTime);
    }

    public NoticeInfo() {
        // Mask 3 sets both bits, so both fields become null, and Gson parsing through this
        // constructor leaves absent keys null.
        this(null, null, 3, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoticeInfo)) {
            return false;
        }
        NoticeInfo other = (NoticeInfo) obj;
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createTime, other.createTime)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.type == null ? 0 : this.type.hashCode();
        Long l = this.createTime;
        // For example, type 1 and createTime 5L give 1*31 + 5 = 36; a null field adds 0.
        return (result * 31) + (l != null ? l.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "NoticeInfo(type=" + this.type + ", createTime=" + this.createTime + ')';
    }
}
