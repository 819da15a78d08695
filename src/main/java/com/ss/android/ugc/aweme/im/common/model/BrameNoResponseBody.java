/*
 * Immutable Gson-mapped body pairing an expiry value with a list of DalveNo sticker entries. It
 * has value-based equals and hashCode.
 */
package com.ss.android.ugc.aweme.im.common.model;

import java.util.List;

public final class BrameNoResponseBody {
    @com.google.gson.annotations.SerializedName("expiry")
    private final Long expiry;
    @com.google.gson.annotations.SerializedName("stickers")
    private final List<DalveNo> stickers;

    public BrameNoResponseBody(Long l, List<DalveNo> list) {
        this.expiry = l;
        this.stickers = list;
    }

    public final Long getExpiry() {
        return this.expiry;
    }

    public final List<DalveNo> getStickers() {
        return this.stickers;
    }

    // Each set bit of the mask replaces the matching argument with null.
    public BrameNoResponseBody(Long l, List list, int i, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // For example, mask 2 keeps l and nulls list; mask 3 nulls both.
        this((i & 1) != 0 ? null : l, (i & 2) != 0 ? null : list);
    }

    /**
     * Mask 3 sets both bits, so expiry and stickers both start as null, as Gson leaves them when
     * keys are missing.
     */
    public BrameNoResponseBody() {
        this(null, null, 3, null);
    }

    public String toString() {
        return "BrameNoResponseBody(expiry=" + this.expiry + ", stickers=" + this.stickers + ')';
    }

    /**
     * Computed as 31 * hash(expiry) + hash(stickers), with null counting as 0. Expiry 5 with no
     * stickers gives 155.
     */
    public int hashCode() {
        Long l = this.expiry;
        int i = 0;
        int hashCode = l == null ? 0 : l.hashCode();
        List<DalveNo> list = this.stickers;
        if (list != null) {
            i = list.hashCode();
        }
        return (hashCode * 31) + i;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, so two bodies built with the no-argument
     * constructor compare equal. The stickers lists are compared with List.equals, element by
     * element.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrameNoResponseBody)) {
            return false;
        }
        BrameNoResponseBody brameNoResponseBody = (BrameNoResponseBody) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.expiry, brameNoResponseBody.expiry) && kotlin.jvm.internal.Intrinsics.areEqual(this.stickers, brameNoResponseBody.stickers);
    }
}
