/*
 * Request body serialized by Gson that lists user ids and feature keys to query; "source" alone is
 * optional, defaulting to null.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.queryexp.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QueryExpReqBody(
    @SerializedName("query_type")
    val type: Int,
    @SerializedName("user_ids")
    val uidList: List<Long>,
    @SerializedName("feature_keys")
    val featureKeyList: List<String>,
    @SerializedName("source")
    val source: Int? = null
)
