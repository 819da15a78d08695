package com.ss.android.ugc.aweme.im.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The recommendations the inbox showed before, sent back with an inbox data request: the user ids recommended lately. */
public final class PreviousRecommendations {
    @SerializedName("recommended_user_ids")
    private final List<Long> recommendedUserIds;

    public PreviousRecommendations(List<Long> recommendedUserIds) {
        this.recommendedUserIds = recommendedUserIds;
    }

    public List<Long> getRecommendedUserIds() {
        return this.recommendedUserIds;
    }
}
