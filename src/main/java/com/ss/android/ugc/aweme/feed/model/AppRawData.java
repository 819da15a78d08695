/*
 * Describes an app entry read from JSON by Gson: eight string fields and two int fields, fixed
 * once constructed. The constructor chain works as in the sibling models. The no-argument
 * constructor passes a full mask to the masked constructor, which picks defaults and delegates to
 * the ten-argument one. equals, hashCode and toString cover all ten fields. NewButtonInfo nests
 * this type, so its comparisons rely on these methods.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.compat.CompatHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppRawData implements Serializable {

    @SerializedName("id")
    private final String id;

    @SerializedName("name")
    private final String name;

    @SerializedName("pkg_name")
    private final String pkgName;

    @SerializedName("download_url")
    private final String downloadUrl;

    @SerializedName("event_tag")
    private final String eventTag;

    @SerializedName("group_id")
    private final String groupId;

    /**
     * This is a primitive int, so it can never be null. It defaults to 0 and equals compares it
     * directly.
     */
    @SerializedName("is_ad")
    private final int isAd;

    @SerializedName("log_extra")
    private final String logExtra;

    @SerializedName("quick_app_url")
    private final String quickAppUrl;

    @SerializedName("download_mode")
    private final int downloadMode;

    /**
     * Performs no validation or copying; strings may be null.
     */
    public AppRawData(String id, String name, String pkgName,
                      String downloadUrl, String eventTag, String groupId,
                      int isAd, String logExtra, String quickAppUrl,
                      int downloadMode) {
        this.id = id;
        this.name = name;
        this.pkgName = pkgName;
        this.downloadUrl = downloadUrl;
        this.eventTag = eventTag;
        this.groupId = groupId;
        this.isAd = isAd;
        this.logExtra = logExtra;
        this.quickAppUrl = quickAppUrl;
        this.downloadMode = downloadMode;
    }

    // Each set bit of i3 replaces the matching argument with its default value.
    public /* synthetic */ AppRawData(String str, String str2, String str3, String str4, String str5, String str6, int i, String str7, String str8, int i2, int i3, DefaultConstructorMarker markerFactory) {
        // Every string defaults to null and both ints default to 0, so no field gets a non-null
        // default. Bit 64 controls isAd and bit 512 controls downloadMode. For example, mask 576
        // (64 + 512) resets both ints to 0 and keeps every string argument.
        this((i3 & 1) != 0 ? null : str, (i3 & 2) != 0 ? null : str2, (i3 & 4) != 0 ? null : str3, (i3 & 8) != 0 ? null : str4, (i3 & 16) != 0 ? null : str5, (i3 & 32) != 0 ? null : str6, (i3 & 64) != 0 ? 0 : i, (i3 & 128) != 0 ? null : str7, (i3 & 256) != 0 ? null : str8, (i3 & 512) != 0 ? 0 : i2);
    }

    public AppRawData() {
        // 1023 sets the ten low bits, one for each parameter, so every argument is replaced by its
        // default. The 0 and null values written here are ignored.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 0, (String) null, (String) null, 0, 1023, (DefaultConstructorMarker) null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppRawData)) {
            return false;
        }
        AppRawData appRawData = (AppRawData) other;
        // Checks run one field at a time in declaration order and return false at the first
        // difference. Strings use a null-tolerant comparison.
        if (!Intrinsics.areEqual((Object) this.id, (Object) appRawData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.name, (Object) appRawData.name)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.pkgName, (Object) appRawData.pkgName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.downloadUrl, (Object) appRawData.downloadUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.eventTag, (Object) appRawData.eventTag)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.groupId, (Object) appRawData.groupId)) {
            return false;
        }
        // The int fields are compared with != because primitives need no null handling.
        if (this.isAd != appRawData.isAd) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.logExtra, (Object) appRawData.logExtra)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.quickAppUrl, (Object) appRawData.quickAppUrl)) {
            return false;
        }
        if (this.downloadMode != appRawData.downloadMode) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Ten terms combined with multiplier 31, so id is effectively scaled by 31^9 (with int
        // overflow) and downloadMode is added last. Null strings contribute 0, and both int fields
        // enter through CompatHelper.identityInt.
        return ((((((((((((((((((this.id == null ? 0 : this.id.hashCode()) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + (this.pkgName == null ? 0 : this.pkgName.hashCode())) * 31) + (this.downloadUrl == null ? 0 : this.downloadUrl.hashCode())) * 31) + (this.eventTag == null ? 0 : this.eventTag.hashCode())) * 31) + (this.groupId == null ? 0 : this.groupId.hashCode())) * 31) + CompatHelper.identityInt(this.isAd)) * 31) + (this.logExtra == null ? 0 : this.logExtra.hashCode())) * 31) + (this.quickAppUrl == null ? 0 : this.quickAppUrl.hashCode())) * 31) + CompatHelper.identityInt(this.downloadMode);
    }

    public String toString() {
        // Null fields print as the text "null"; ints print as their decimal value.
        return "AppRawData(id=" + this.id + ", name=" + this.name + ", pkgName=" + this.pkgName + ", downloadUrl=" + this.downloadUrl + ", eventTag=" + this.eventTag + ", groupId=" + this.groupId + ", isAd=" + this.isAd + ", logExtra=" + this.logExtra + ", quickAppUrl=" + this.quickAppUrl + ", downloadMode=" + this.downloadMode + ')';
    }
}
