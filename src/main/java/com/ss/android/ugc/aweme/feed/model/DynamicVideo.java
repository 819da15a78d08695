/*
 * Pairs a scheme string with a list of channel strings, read from JSON by Gson, and compares,
 * hashes and prints by both values. The fields are private with no setters, so only
 * deserialization or reflection fills them. A new instance holds two nulls.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicVideo implements Serializable {

    @SerializedName(value = "lynx_scheme")
    private String lynxScheme;

    @SerializedName(value = "gecko_channel")
    private List<String> geckoChannel;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicVideo)) {
            return false;
        }
        DynamicVideo dynamicVideo = (DynamicVideo) obj;
        // A null-tolerant comparison, so two instances with null schemes are equal on this field.
        if (!Intrinsics.areEqual((Object) this.lynxScheme, (Object) dynamicVideo.lynxScheme)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.geckoChannel, (Object) dynamicVideo.geckoChannel)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.lynxScheme;
        // A null scheme counts as 0 before the multiplication by 31. With a null scheme, the hash
        // is just the list's hash.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        List<String> list = this.geckoChannel;
        // List hashes depend on element order, matching the order-sensitive list comparison in
        // equals.
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    public String toString() {
        return "DynamicVideo(lynxScheme=" + this.lynxScheme + ", geckoChannel=" + this.geckoChannel + ')';
    }
}
