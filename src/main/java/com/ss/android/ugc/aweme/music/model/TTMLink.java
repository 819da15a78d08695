/*
 * Holds the links for one target as an immutable, Gson-mapped value: an app link, a deep link, a
 * download link and a nested TTMStoreLink. Unlike the other models here, it has no Companion.
 * equals and hashCode include the store link, so their results also depend on TTMStoreLink's field
 * comparison.
 */
package com.ss.android.ugc.aweme.music.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TTMLink implements Serializable {
    @SerializedName("app_link")
    private final String appLink;
    @SerializedName("deep_link")
    private final String deepLink;
    @SerializedName("download_link")
    private final String downloadLink;
    @SerializedName("store_link")
    private final TTMStoreLink storeLink;

    public TTMLink() {
        // Mask 15 sets defaults for all four fields: the three string links become empty strings
        // and storeLink becomes null.
        this(null, null, null, null, 15, null);
    }

    /**
     * Stores nulls as given; only the masked constructor replaces missing links with empty
     * strings, so an instance built here can still hold null links.
     */
    public TTMLink(String appLink, String deepLink, String downloadLink, TTMStoreLink storeLink) {
        this.appLink = appLink;
        this.deepLink = deepLink;
        this.downloadLink = downloadLink;
        this.storeLink = storeLink;
    }

    public /* synthetic */ TTMLink(String appLink, String deepLink, String downloadLink, TTMStoreLink storeLink, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is appLink, 2 is deepLink, 4 is downloadLink and 8 is storeLink.
        this((mask & 1) != 0 ? "" : appLink, (mask & 2) != 0 ? "" : deepLink, (mask & 4) != 0 ? "" : downloadLink, (mask & 8) != 0 ? null : storeLink);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TTMLink)) {
            return false;
        }
        TTMLink other = (TTMLink) obj;
        // An empty-string link does not equal a null link, so an instance from the no-argument
        // constructor differs from one built with explicit nulls.
        if (!Intrinsics.areEqual(this.appLink, other.appLink) || !Intrinsics.areEqual(this.deepLink, other.deepLink) || !Intrinsics.areEqual(this.downloadLink, other.downloadLink) || !Intrinsics.areEqual(this.storeLink, other.storeLink)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes appLink, deepLink, downloadLink and then storeLink, with a null field adding 0
        // and the total multiplied by 31 before each next field.
        String str = this.appLink;
        int storeLinkHash = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.deepLink;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.downloadLink;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        TTMStoreLink ttmStoreLink = this.storeLink;
        if (ttmStoreLink != null) {
            storeLinkHash = ttmStoreLink.hashCode();
        }
        return hashCode3 + storeLinkHash;
    }

    @Override
    public String toString() {
        return "TTMLink(appLink=" + this.appLink + ", deepLink=" + this.deepLink + ", downloadLink=" + this.downloadLink + ", storeLink=" + this.storeLink + ')';
    }
}
