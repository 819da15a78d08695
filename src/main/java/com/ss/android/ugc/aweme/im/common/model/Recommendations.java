package com.ss.android.ugc.aweme.im.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The recommendations of an inbox data response: the user ids the server recommends chats with (read from JSON). */
public final class Recommendations {
    @SerializedName("recommended_user_ids")
    private List<Long> recommendedUserIds;

    public List<Long> getRecommendedUserIds() {
        return this.recommendedUserIds;
    }
}
