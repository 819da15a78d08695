/*
 * Carries experiment settings that Gson reads from JSON, binding each Int field to its snake_case
 * key.
 */
package com.ss.android.ugc.aweme.im.service.experiment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to 0, so a no-argument constructor exists and any key absent from the
 * JSON stays 0.
 */
@Keep
data class QuickReplyRepostTabConfig(
    @SerializedName("enable_like")
    val enableLike: Int = 0,
    @SerializedName("enable_replay")
    val enableReplay: Int = 0,
    @SerializedName("global_display_count_limit")
    val globalDisplayCountLimit: Int = 0,
    @SerializedName("global_dismiss_days")
    val globalDismissDays: Int = 0,
    @SerializedName("daily_display_count_limit")
    val dailyDisplayCountLimit: Int = 0,
    @SerializedName("repost_top_k_affinity_ranking")
    val topKAffinityRanking: Int = 0,
)
