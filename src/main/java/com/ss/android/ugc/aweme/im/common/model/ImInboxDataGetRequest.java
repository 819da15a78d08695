/*
 * Builds a request body for fetching inbox data: a nullable list of property type numbers, sent as
 * property_type, and a nullable PreviousRecommendations, sent as previous_recommendations. It
 * compares and hashes by both values, and the mask constructor lets callers leave either one null.
 */
package com.ss.android.ugc.aweme.im.common.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ImInboxDataGetRequest {
    @SerializedName("property_type")
    private final List<Integer> propertyTypes;

    @SerializedName("previous_recommendations")
    private final PreviousRecommendations recommendations;

    public ImInboxDataGetRequest(List<Integer> propertyTypes, PreviousRecommendations recommendations) {
        this.propertyTypes = propertyTypes;
        this.recommendations = recommendations;
    }

    // Each set bit in mask replaces the matching argument with null.
    public ImInboxDataGetRequest(List list, PreviousRecommendations previousRecommendations, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : list, (mask & 2) != 0 ? null : previousRecommendations);
    }

    public ImInboxDataGetRequest() {
        // Mask 3 sets bits 0 and 1, so both fields start null.
        this(null, null, 3, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImInboxDataGetRequest)) {
            return false;
        }
        ImInboxDataGetRequest other = (ImInboxDataGetRequest) o;
        if (!Intrinsics.areEqual(this.propertyTypes, other.propertyTypes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendations, other.recommendations)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Integer> list = this.propertyTypes;
        int recommendationsHash = 0;
        int hashCode = list == null ? 0 : list.hashCode();
        PreviousRecommendations previousRecommendations = this.recommendations;
        if (previousRecommendations != null) {
            recommendationsHash = previousRecommendations.hashCode();
        }
        // Gives 31 times the list hash plus the recommendations hash, with null counting as 0; an
        // empty list with null recommendations gives 31 * 1 + 0 = 31.
        return recommendationsHash + (hashCode * 31);
    }

    @Override
    public String toString() {
        // The printed name carries a prefix that the class name lacks, so log text and class name
        // differ.
        return "TiktokV1ImInboxDataGetRequest(propertyTypes=" + this.propertyTypes + ", recommendations=" + this.recommendations + ')';
    }
}
