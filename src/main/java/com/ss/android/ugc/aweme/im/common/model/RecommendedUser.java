package com.ss.android.ugc.aweme.im.common.model;

import com.google.gson.annotations.SerializedName;

/** A user the server recommends a chat with, and when it recommended them (its recommended_timestamp). */
public final class RecommendedUser {
    @SerializedName("user_id")
    private Long userId;

    @SerializedName("recommended_timestamp")
    private Long recommendedTimestamp;

    public Long getUserId() {
        return this.userId;
    }

    public Long getRecommendedTimestamp() {
        return this.recommendedTimestamp;
    }
}
