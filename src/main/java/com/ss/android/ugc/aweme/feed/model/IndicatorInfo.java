/*
 * Immutable grouping of four nested objects that Gson reads: a UrlModel icon, a start box, a box
 * URL object and a NewButtonInfo conversion area. It has no logic of its own beyond field-wise
 * equality, hashing and a string form. Each of these delegates to the nested objects' own equals,
 * hashCode and toString. Any field may be null, and the no-arg constructor makes all four null.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IndicatorInfo implements Serializable {
    @SerializedName("indicator_icon")
    private final UrlModel indicatorIcon;

    @SerializedName("indicator_start_box")
    private final IndicatorStartBox indicatorStartBox;

    @SerializedName("box_url")
    private final IndicatorBoxUrl boxUrl;

    @SerializedName("conversion_area")
    private final NewButtonInfo conversionArea;

    /**
     * Fields are assigned directly from the arguments, with no null checks.
     */
    public IndicatorInfo(UrlModel indicatorIcon, IndicatorStartBox indicatorStartBox, IndicatorBoxUrl boxUrl, NewButtonInfo conversionArea) {
        this.indicatorIcon = indicatorIcon;
        this.indicatorStartBox = indicatorStartBox;
        this.boxUrl = boxUrl;
        this.conversionArea = conversionArea;
    }

    /**
     * Bits 1, 2, 4 and 8 map to the four arguments in order, and each set bit replaces its
     * argument with null; mask 15 sets all four.
     */
    public IndicatorInfo(UrlModel indicatorIcon, IndicatorStartBox indicatorStartBox, IndicatorBoxUrl boxUrl, NewButtonInfo conversionArea, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : indicatorIcon, (mask & 2) != 0 ? null : indicatorStartBox, (mask & 4) != 0 ? null : boxUrl,
                (mask & 8) != 0 ? null : conversionArea);
    }

    public IndicatorInfo() {
        this(null, null, null, null, 15, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndicatorInfo)) {
            return false;
        }
        IndicatorInfo indicatorInfo = (IndicatorInfo) other;
        // Each comparison is null-safe through areEqual and returns false at the first field that
        // differs, so later fields are not compared.
        if (!Intrinsics.areEqual(this.indicatorIcon, indicatorInfo.indicatorIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indicatorStartBox, indicatorInfo.indicatorStartBox)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.boxUrl, indicatorInfo.boxUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversionArea, indicatorInfo.conversionArea)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        UrlModel urlModel = this.indicatorIcon;
        int i = 0;
        int afterIndicatorIcon = (urlModel == null ? 0 : urlModel.hashCode()) * 31;
        IndicatorStartBox startBox = this.indicatorStartBox;
        // Null parts add 0, and the result otherwise depends on the nested types' hashCode, so it
        // agrees with equals only as far as theirs does.
        int afterIndicatorStartBox = (afterIndicatorIcon + (startBox == null ? 0 : startBox.hashCode())) * 31;
        IndicatorBoxUrl boxUrl = this.boxUrl;
        int afterBoxUrl = (afterIndicatorStartBox + (boxUrl == null ? 0 : boxUrl.hashCode())) * 31;
        NewButtonInfo newButtonInfo = this.conversionArea;
        if (newButtonInfo != null) {
            i = newButtonInfo.hashCode();
        }
        return afterBoxUrl + i;
    }

    @Override
    public String toString() {
        return "IndicatorData(indicatorIcon=" + this.indicatorIcon + ", indicatorStartBox=" + this.indicatorStartBox + ", boxUrl=" + this.boxUrl + ", conversionArea=" + this.conversionArea + ')';
    }
}
