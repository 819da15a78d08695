/*
 * Holds one sticker placement that Gson reads from JSON: position, size and angle, timing for when
 * it shows, an interval switch, a URL, a channel list and a raw data string. All twelve fields are
 * final and only the twelve-argument constructor assigns them. The masked constructor picks a
 * default for each argument whose bit is set, and the no-argument constructor sets every bit.
 * equals, hashCode and toString all walk the same twelve fields in one order, starting with
 * positionX and ending with stickerData.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import app.compat.CompatHelper;
import java.io.Serializable;
import java.util.List;

public final class AdStickerData implements Serializable {
    @com.google.gson.annotations.SerializedName("gecko_channel")
    private final List<String> geckoChannel;

    @com.google.gson.annotations.SerializedName("angle")
    private final float angle;

    /**
     * This is the only boolean field, and it enters hashCode as 1 or 0.
     */
    @com.google.gson.annotations.SerializedName("enable_show_interval")
    private final boolean enableShowInterval;

    @com.google.gson.annotations.SerializedName("height")
    private final float height;

    @com.google.gson.annotations.SerializedName("position_x")
    private final float positionX;

    @com.google.gson.annotations.SerializedName("position_y")
    private final float positionY;

    /**
     * showSeconds is an int, while startShowTime and stopShowTime are floats. No code here
     * converts between them or checks that start is before stop.
     */
    @com.google.gson.annotations.SerializedName("show_seconds")
    private final int showSeconds;

    @com.google.gson.annotations.SerializedName("start_show_time")
    private final float startShowTime;

    @com.google.gson.annotations.SerializedName("sticker_data")
    private final String stickerData;

    @com.google.gson.annotations.SerializedName("sticker_url")
    private final String stickerUrl;

    @com.google.gson.annotations.SerializedName("stop_show_time")
    private final float stopShowTime;

    @com.google.gson.annotations.SerializedName("width")
    private final float width;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdStickerData)) {
            return false;
        }
        AdStickerData adStickerData = (AdStickerData) obj;
        // Float.compare is used instead of == so that NaN matches NaN and 0.0f differs from -0.0f.
        // This keeps equals consistent with the Float.hashCode values used in hashCode.
        return Float.compare(this.positionX, adStickerData.positionX) == 0 && Float.compare(this.positionY, adStickerData.positionY) == 0 && Float.compare(this.height, adStickerData.height) == 0 && Float.compare(this.width, adStickerData.width) == 0 && Float.compare(this.angle, adStickerData.angle) == 0 && this.enableShowInterval == adStickerData.enableShowInterval && this.showSeconds == adStickerData.showSeconds && Float.compare(this.startShowTime, adStickerData.startShowTime) == 0 && Float.compare(this.stopShowTime, adStickerData.stopShowTime) == 0 && kotlin.jvm.internal.Intrinsics.areEqual(this.stickerUrl, adStickerData.stickerUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.geckoChannel, adStickerData.geckoChannel) && kotlin.jvm.internal.Intrinsics.areEqual(this.stickerData, adStickerData.stickerData);
    }

    @Override
    public int hashCode() {
        // The five geometry floats are folded first, in equals order. Float.hashCode works on the
        // bit pattern, so 0.0f and -0.0f hash apart, just as equals tells them apart.
        int hash = ((((Float.hashCode(this.positionX) * 31 + Float.hashCode(this.positionY)) * 31 + Float.hashCode(this.height)) * 31 + Float.hashCode(this.width)) * 31 + Float.hashCode(this.angle)) * 31;
        // The fold continues with the boolean as 1 or 0, then showSeconds, then the two time
        // floats.
        int hash2 = ((((hash + (this.enableShowInterval ? 1 : 0)) * 31 + CompatHelper.identityInt(this.showSeconds)) * 31 + Float.hashCode(this.startShowTime)) * 31 + Float.hashCode(this.stopShowTime)) * 31;
        String str = this.stickerUrl;
        // i2 stays 0 when stickerData is null, matching how null stickerUrl and geckoChannel add
        // 0.
        int i2 = 0;
        int hashCode = (hash2 + (str == null ? 0 : str.hashCode())) * 31;
        List<String> list = this.geckoChannel;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        String str2 = this.stickerData;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return hashCode2 + i2;
    }

    @Override
    public String toString() {
        return "AdStickerData(positionX=" + this.positionX + ", positionY=" + this.positionY + ", height=" + this.height + ", width=" + this.width + ", angle=" + this.angle + ", enableShowInterval=" + this.enableShowInterval + ", showSeconds=" + this.showSeconds + ", startShowTime=" + this.startShowTime + ", stopShowTime=" + this.stopShowTime + ", stickerUrl=" + this.stickerUrl + ", geckoChannel=" + this.geckoChannel + ", stickerData=" + this.stickerData + ')';
    }

    /**
     * The argument order follows the equals order, not the order the fields are declared in. For
     * example, the third float is height and the fourth is width, so swapping them at a call site
     * silently mixes up the size.
     */
    public AdStickerData(float f, float f2, float f3, float f4, float f5, boolean z, int i, float f6, float f7, String str, List<String> list, String str2) {
        this.positionX = f;
        this.positionY = f2;
        this.height = f3;
        this.width = f4;
        this.angle = f5;
        this.enableShowInterval = z;
        this.showSeconds = i;
        this.startShowTime = f6;
        this.stopShowTime = f7;
        this.stickerUrl = str;
        this.geckoChannel = list;
        this.stickerData = str2;
    }

    public AdStickerData(float f, float f2, float f3, float f4, float f5, boolean z, int i, float f6, float f7, String str, List list, String str2, int i2, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Bit n of i2 (1, 2, 4 … 2048) replaces the n-th argument with 0.0f, false, 0 or null. For
        // example, mask 3 zeroes positionX and positionY and keeps the rest as passed.
        this((i2 & 1) != 0 ? 0.0f : f, (i2 & 2) != 0 ? 0.0f : f2, (i2 & 4) != 0 ? 0.0f : f3, (i2 & 8) != 0 ? 0.0f : f4, (i2 & 16) != 0 ? 0.0f : f5, (i2 & 32) != 0 ? false : z, (i2 & 64) != 0 ? 0 : i, (i2 & 128) != 0 ? 0.0f : f6, (i2 & 256) != 0 ? 0.0f : f7, (i2 & 512) != 0 ? null : str, (i2 & 1024) != 0 ? null : list, (i2 & 2048) != 0 ? null : str2);
    }

    public AdStickerData() {
        // 4095 is 2^12 - 1, so all twelve bits are set and every passed value is replaced by its
        // default.
        this(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0, 0.0f, 0.0f, null, null, null, 4095, null);
    }
}
