/*
 * Holds a store link and its accompanying data string; it declares no constructor and its fields
 * are not final, so both stay null until something such as Gson fills them.
 */
package com.ss.android.ugc.aweme.music.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class TTMStoreLink implements Serializable {
    @SerializedName("data")
    private String data;
    @SerializedName("link")
    private String link;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TTMStoreLink)) {
            return false;
        }
        TTMStoreLink other = (TTMStoreLink) obj;
        if (!Intrinsics.areEqual(this.link, other.link) || !Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // link is multiplied by 31 before data is added, so link null with data "a" hashes to 0 *
        // 31 + 97 = 97.
        return ((this.link == null ? 0 : this.link.hashCode()) * 31) + (this.data == null ? 0 : this.data.hashCode());
    }

    @Override
    public String toString() {
        return "TTMStoreLink(link=" + this.link + ", data=" + this.data + ')';
    }
}
