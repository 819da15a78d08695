/*
 * Immutable record that Gson reads, grouping an id, a Long delay, a schema URL string and two
 * nested parts, an ActivityContent and an ActivityButton. Equality and hashing cover all five
 * fields in declaration order and reach into the nested parts through their own equals and
 * hashCode. Two instances therefore match only when their content and button also match field by
 * field. The no-arg constructor builds an all-null instance through the bitmask constructor.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityInfo implements Serializable {
    @SerializedName("activity_id")
    private final String activityId;

    @SerializedName("show_delay_time")
    private final Long showDelayTime;

    @SerializedName("schema_url")
    private final String schemaUrl;

    @SerializedName("content")
    private final ActivityContent content;

    @SerializedName("primary_btn")
    private final ActivityButton primaryBtn;

    public ActivityInfo(String activityId, Long showDelayTime, String schemaUrl, ActivityContent content, ActivityButton primaryBtn) {
        this.activityId = activityId;
        this.showDelayTime = showDelayTime;
        this.schemaUrl = schemaUrl;
        this.content = content;
        this.primaryBtn = primaryBtn;
    }

    /**
     * Bits 1, 2, 4, 8 and 0x10 map to the five arguments in order, and each set bit replaces its
     * argument with null; mask 31 sets all five.
     */
    public ActivityInfo(String activityId, Long showDelayTime, String schemaUrl, ActivityContent content, ActivityButton primaryBtn, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : activityId, (mask & 2) != 0 ? null : showDelayTime, (mask & 4) != 0 ? null : schemaUrl,
                (mask & 8) != 0 ? null : content, (mask & 0x10) != 0 ? null : primaryBtn);
    }

    public ActivityInfo() {
        this(null, null, null, null, null, 31, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityInfo)) {
            return false;
        }
        ActivityInfo activityInfo = (ActivityInfo) other;
        if (!Intrinsics.areEqual(this.activityId, activityInfo.activityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showDelayTime, activityInfo.showDelayTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.schemaUrl, activityInfo.schemaUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, activityInfo.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryBtn, activityInfo.primaryBtn)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String activityId = this.activityId;
        int i = 0;
        int afterActivityId = (activityId == null ? 0 : activityId.hashCode()) * 31;
        Long showDelayTime = this.showDelayTime;
        int afterShowDelayTime = (afterActivityId + (showDelayTime == null ? 0 : showDelayTime.hashCode())) * 31;
        String schemaUrl = this.schemaUrl;
        int afterSchemaUrl = (afterShowDelayTime + (schemaUrl == null ? 0 : schemaUrl.hashCode())) * 31;
        ActivityContent activityContent = this.content;
        // The nested hash comes from ActivityContent.hashCode, so any change to how that class
        // hashes also changes this result.
        int afterContent = (afterSchemaUrl + (activityContent == null ? 0 : activityContent.hashCode())) * 31;
        ActivityButton activityButton = this.primaryBtn;
        if (activityButton != null) {
            i = activityButton.hashCode();
        }
        // With every field null each step adds 0, so the default instance hashes to 0.
        return afterContent + i;
    }

    @Override
    public String toString() {
        return "AwemeActivity(activityId=" + this.activityId + ", showDelayTime=" + this.showDelayTime + ", schemaUrl=" + this.schemaUrl + ", content=" + this.content + ", primaryBtn=" + this.primaryBtn + ')';
    }
}
