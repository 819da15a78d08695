/*
 * Immutable Gson-mapped description of a video mask: a show flag, an Integer mask type and status,
 * three VideoMaskModule parts and three strings. VideoMaskInfoFinder picks one by maskType from a
 * list and falls back to an instance built with mask 511, equal to the no-arg one. Equality and
 * hashing cover all nine fields in declaration order and delegate to VideoMaskModule for the
 * nested parts. Only showMask, maskType and title have getters here.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoMaskInfo implements Serializable {
    @SerializedName("show_mask")
    private final Boolean showMask;

    @SerializedName("mask_type")
    private final Integer maskType;

    @SerializedName("status")
    private final Integer status;

    @SerializedName("birthday_edit_module")
    private final VideoMaskModule birthdayEditModule;

    @SerializedName("policy_module")
    private final VideoMaskModule policyModule;

    @SerializedName("title")
    private final String title;

    @SerializedName("content")
    private final String content;

    @SerializedName("cancel_mask_label")
    private final String cancelMaskLabel;

    @SerializedName("pop_window")
    private final VideoMaskModule popWindow;

    /**
     * Stores each argument as given, nulls included; defaults come only from the bitmask
     * constructor.
     */
    public VideoMaskInfo(Boolean showMask, Integer maskType, Integer status, VideoMaskModule birthdayEditModule, VideoMaskModule policyModule, String title, String content, String cancelMaskLabel, VideoMaskModule popWindow) {
        this.showMask = showMask;
        this.maskType = maskType;
        this.status = status;
        this.birthdayEditModule = birthdayEditModule;
        this.policyModule = policyModule;
        this.title = title;
        this.content = content;
        this.cancelMaskLabel = cancelMaskLabel;
        this.popWindow = popWindow;
    }

    /**
     * Each bit selects a default for one argument in order: 1 gives Boolean.FALSE, 2 gives 0, 4 to
     * 0x10 give null, 0x20 to 0x80 give "", and 0x100 gives null. Mask 511 is 0x1FF, all nine
     * bits. The no-arg instance therefore has showMask false, maskType 0, empty strings, and a
     * null status and null modules.
     */
    public VideoMaskInfo(Boolean showMask, Integer maskType, Integer status, VideoMaskModule birthdayEditModule, VideoMaskModule policyModule, String title, String content, String cancelMaskLabel, VideoMaskModule popWindow, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Boolean.FALSE : showMask, (mask & 2) != 0 ? Integer.valueOf(0) : maskType,
                (mask & 4) != 0 ? null : status, (mask & 8) != 0 ? null : birthdayEditModule, (mask & 0x10) != 0 ? null : policyModule,
                (mask & 0x20) != 0 ? "" : title, (mask & 0x40) != 0 ? "" : content, (mask & 0x80) != 0 ? "" : cancelMaskLabel,
                (mask & 0x100) != 0 ? null : popWindow);
    }

    public final Boolean getShowMask() {
        return this.showMask;
    }

    public final Integer getMaskType() {
        return this.maskType;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Equal to the fallback that VideoMaskInfoFinder returns, since both pass mask 511.
     */
    public VideoMaskInfo() {
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoMaskInfo)) {
            return false;
        }
        VideoMaskInfo videoMaskInfo = (VideoMaskInfo) other;
        // Boolean compares by value, so Boolean.FALSE matches any boxed false, but a null showMask
        // does not match false.
        if (!Intrinsics.areEqual(this.showMask, videoMaskInfo.showMask)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maskType, videoMaskInfo.maskType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, videoMaskInfo.status)) {
            return false;
        }
        // Nested modules are compared with VideoMaskModule.equals after the null check in
        // areEqual.
        if (!Intrinsics.areEqual(this.birthdayEditModule, videoMaskInfo.birthdayEditModule)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.policyModule, videoMaskInfo.policyModule)) {
            return false;
        }
        // Strings are compared by content, so a null title passed in directly differs from the
        // defaulted "".
        if (!Intrinsics.areEqual(this.title, videoMaskInfo.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, videoMaskInfo.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelMaskLabel, videoMaskInfo.cancelMaskLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.popWindow, videoMaskInfo.popWindow)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Boolean showMask = this.showMask;
        int i = 0;
        // A Boolean hashes to 1231 for true and 1237 for false, so the default instance starts at
        // 1237 * 31 = 38347.
        int afterShowMask = (showMask == null ? 0 : showMask.hashCode()) * 31;
        Integer maskType = this.maskType;
        int afterMaskType = (afterShowMask + (maskType == null ? 0 : maskType.hashCode())) * 31;
        Integer status = this.status;
        int afterStatus = (afterMaskType + (status == null ? 0 : status.hashCode())) * 31;
        VideoMaskModule birthdayEditModule = this.birthdayEditModule;
        int afterBirthdayEditModule = (afterStatus + (birthdayEditModule == null ? 0 : birthdayEditModule.hashCode())) * 31;
        VideoMaskModule policyModule = this.policyModule;
        int afterPolicyModule = (afterBirthdayEditModule + (policyModule == null ? 0 : policyModule.hashCode())) * 31;
        String title = this.title;
        int afterTitle = (afterPolicyModule + (title == null ? 0 : title.hashCode())) * 31;
        String content = this.content;
        int afterContent = (afterTitle + (content == null ? 0 : content.hashCode())) * 31;
        String cancelMaskLabel = this.cancelMaskLabel;
        int afterCancelMaskLabel = (afterContent + (cancelMaskLabel == null ? 0 : cancelMaskLabel.hashCode())) * 31;
        VideoMaskModule popWindow = this.popWindow;
        if (popWindow != null) {
            i = popWindow.hashCode();
        }
        // The sums wrap on int overflow after repeated multiplication by 31, which keeps the
        // result deterministic and consistent with equals.
        return afterCancelMaskLabel + i;
    }

    @Override
    public String toString() {
        // Nested modules appear through their own toString.
        return "VideoMaskInfo(showMask=" + this.showMask + ", maskType=" + this.maskType + ", status=" + this.status + ", birthdayEditModule=" + this.birthdayEditModule + ", policyModule=" + this.policyModule + ", title=" + this.title + ", content=" + this.content + ", cancelMaskLabel=" + this.cancelMaskLabel + ", popWindow=" + this.popWindow + ')';
    }
}
