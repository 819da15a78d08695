/*
 * Immutable browser settings that Gson reads: two Integer switches, a URL prefix, a click id and a
 * Long interval. Unlike the other models here, its defaults are not all null. The bitmask
 * constructor gives 0 for the two Integers and 0L for the Long, and null only for the two strings.
 * Equality and hashing run over all five fields in declaration order.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BrowserConfig implements Serializable {
    @SerializedName("use_android_custom_tab")
    private final Integer useAndroidCustomTab;

    @SerializedName("enable_replace_web_url")
    private final Integer enableReplaceWebUrl;

    @SerializedName("target_url_prefix")
    private final String targetUrlPrefix;

    @SerializedName("click_id")
    private final String clickId;

    @SerializedName("act_internal_time")
    private final Long actInternalTime;

    /**
     * Stores the arguments as given, including null; defaults are applied only by the bitmask
     * constructor.
     */
    public BrowserConfig(Integer useAndroidCustomTab, Integer enableReplaceWebUrl, String targetUrlPrefix, String clickId, Long actInternalTime) {
        this.useAndroidCustomTab = useAndroidCustomTab;
        this.enableReplaceWebUrl = enableReplaceWebUrl;
        this.targetUrlPrefix = targetUrlPrefix;
        this.clickId = clickId;
        this.actInternalTime = actInternalTime;
    }

    public BrowserConfig(Integer useAndroidCustomTab, Integer enableReplaceWebUrl, String targetUrlPrefix, String clickId, Long actInternalTime, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 pick Integer 0, bits 4 and 8 pick null, and bit 0x10 picks Long 0. Mask 31
        // sets all five bits, so the no-arg instance holds (0, 0, null, null, 0L).
        this((mask & 1) != 0 ? Integer.valueOf(0) : useAndroidCustomTab, (mask & 2) != 0 ? Integer.valueOf(0) : enableReplaceWebUrl,
                (mask & 4) != 0 ? null : targetUrlPrefix, (mask & 8) != 0 ? null : clickId,
                (mask & 0x10) != 0 ? Long.valueOf(0L) : actInternalTime);
    }

    public BrowserConfig() {
        this(null, null, null, null, null, 31, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrowserConfig)) {
            return false;
        }
        BrowserConfig browserConfig = (BrowserConfig) other;
        // An instance built directly with null switches does not equal the no-arg instance, since
        // areEqual(null, 0) is false.
        if (!Intrinsics.areEqual(this.useAndroidCustomTab, browserConfig.useAndroidCustomTab)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enableReplaceWebUrl, browserConfig.enableReplaceWebUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetUrlPrefix, browserConfig.targetUrlPrefix)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clickId, browserConfig.clickId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actInternalTime, browserConfig.actInternalTime)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer useAndroidCustomTab = this.useAndroidCustomTab;
        int i = 0;
        // Integer.hashCode is the value itself, so a useAndroidCustomTab of 1 contributes 1 * 31 =
        // 31 at this step.
        int afterUseAndroidCustomTab = (useAndroidCustomTab == null ? 0 : useAndroidCustomTab.hashCode()) * 31;
        Integer enableReplaceWebUrl = this.enableReplaceWebUrl;
        int afterEnableReplaceWebUrl = (afterUseAndroidCustomTab + (enableReplaceWebUrl == null ? 0 : enableReplaceWebUrl.hashCode())) * 31;
        String targetUrlPrefix = this.targetUrlPrefix;
        int afterTargetUrlPrefix = (afterEnableReplaceWebUrl + (targetUrlPrefix == null ? 0 : targetUrlPrefix.hashCode())) * 31;
        String clickId = this.clickId;
        int afterClickId = (afterTargetUrlPrefix + (clickId == null ? 0 : clickId.hashCode())) * 31;
        Long actInternalTime = this.actInternalTime;
        // Long.hashCode folds the high and low 32 bits together, so 0L hashes to 0 and the no-arg
        // instance hashes to 0 overall.
        if (actInternalTime != null) {
            i = actInternalTime.hashCode();
        }
        return afterClickId + i;
    }

    @Override
    public String toString() {
        return "BrowserConfig(useAndroidCustomTab=" + this.useAndroidCustomTab + ", enableReplaceWebUrl=" + this.enableReplaceWebUrl + ", targetUrlPrefix=" + this.targetUrlPrefix + ", clickId=" + this.clickId + ", actInternalTime=" + this.actInternalTime + ')';
    }
}
