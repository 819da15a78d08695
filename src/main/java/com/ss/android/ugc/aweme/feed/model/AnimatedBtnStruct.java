/*
 * Holds six optional integer settings for an animated button, read from JSON by Gson, with equals,
 * hashCode and toString based on all six values. Instances cannot change after construction. The
 * six-argument constructor stores its arguments as they are. The masked constructor swaps in
 * defaults and then delegates to it. The no-argument constructor passes a mask that selects every
 * default. Any field may be null, and equality treats two nulls as equal.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedBtnStruct implements Serializable {

    /**
     * Built through the no-argument constructor, scenario is GuideType.UNKNOWN's code, 0, while
     * the other five fields are null. When Gson uses that constructor, a key missing from the JSON
     * keeps these defaults.
     */
    @SerializedName("scenario")
    private final Integer scenario;

    @SerializedName("appear_time")
    private final Integer appearTime;

    @SerializedName("continuous_show_count")
    private final Integer continuousShowCount;

    @SerializedName("silence_days")
    private final Integer silenceDays;

    @SerializedName("show_count_per_interval")
    private final Integer showCountPerInterval;

    @SerializedName("interval_days")
    private final Integer intervalDays;

    /**
     * Performs no validation; each argument is stored as given, null included.
     */
    public AnimatedBtnStruct(Integer scenario, Integer appearTime,
                             Integer continuousShowCount, Integer silenceDays,
                             Integer showCountPerInterval, Integer intervalDays) {
        this.scenario = scenario;
        this.appearTime = appearTime;
        this.continuousShowCount = continuousShowCount;
        this.silenceDays = silenceDays;
        this.showCountPerInterval = showCountPerInterval;
        this.intervalDays = intervalDays;
    }

    // Each set bit of i replaces the matching argument with its default value.
    public /* synthetic */ AnimatedBtnStruct(Integer num, Integer num2, Integer num3,
                                             Integer num4, Integer num5, Integer num6, int i, DefaultConstructorMarker markerFactory) {
        // Bit 1 is the only bit with a non-null default, the Integer for GuideType.UNKNOWN (0).
        // For example, mask 6 keeps num and num4 to num6 but sets appearTime and
        // continuousShowCount to null.
        this((i & 1) != 0 ? Integer.valueOf(GuideType.UNKNOWN.getValue()) : num, (i & 2) != 0 ? null : num2, (i & 4) != 0 ? null : num3, (i & 8) != 0 ? null : num4, (i & 16) != 0 ? null : num5, (i & 32) != 0 ? null : num6);
    }

    public AnimatedBtnStruct() {
        // 63 is binary 111111, which sets all six bits. Every argument is therefore replaced:
        // scenario becomes 0, the other five become null, and the nulls passed here are never
        // read.
        this((Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, 63, (DefaultConstructorMarker) null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimatedBtnStruct)) {
            return false;
        }
        AnimatedBtnStruct animatedBtnStruct = (AnimatedBtnStruct) other;
        // Fields are compared in declaration order with a null-tolerant equality, and the chain
        // stops at the first mismatch. A null field equals only a null field.
        if (!Intrinsics.areEqual((Object) this.scenario, (Object) animatedBtnStruct.scenario) || !Intrinsics.areEqual((Object) this.appearTime, (Object) animatedBtnStruct.appearTime) || !Intrinsics.areEqual((Object) this.continuousShowCount, (Object) animatedBtnStruct.continuousShowCount) || !Intrinsics.areEqual((Object) this.silenceDays, (Object) animatedBtnStruct.silenceDays) || !Intrinsics.areEqual((Object) this.showCountPerInterval, (Object) animatedBtnStruct.showCountPerInterval) || !Intrinsics.areEqual((Object) this.intervalDays, (Object) animatedBtnStruct.intervalDays)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the six fields in order with multiplier 31, counting null as 0. Because it uses
        // the same fields as equals, equal objects get equal hashes. Example: scenario 1 with the
        // rest null gives 1 × 31^5 = 28629151.
        return ((((((((((this.scenario == null ? 0 : this.scenario.hashCode()) * 31) + (this.appearTime == null ? 0 : this.appearTime.hashCode())) * 31) + (this.continuousShowCount == null ? 0 : this.continuousShowCount.hashCode())) * 31) + (this.silenceDays == null ? 0 : this.silenceDays.hashCode())) * 31) + (this.showCountPerInterval == null ? 0 : this.showCountPerInterval.hashCode())) * 31) + (this.intervalDays == null ? 0 : this.intervalDays.hashCode());
    }

    public String toString() {
        return "AnimatedBtnStruct(scenario=" + this.scenario + ", appearTime=" + this.appearTime + ", continuousShowCount=" + this.continuousShowCount + ", silenceDays=" + this.silenceDays + ", showCountPerInterval=" + this.showCountPerInterval + ", intervalDays=" + this.intervalDays + ')';
    }
}
