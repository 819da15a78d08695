/*
 * Response extending BaseResponse whose "user_feature_result" list holds per-user results; the
 * list is null when the field is absent.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.queryexp.model

import androidx.annotation.Keep
import com.ss.android.ugc.aweme.base.api.BaseResponse
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class QueryExpResponse(
    @SerializedName("user_feature_result")
    val allUserExpResult: List<UserExperimentResult>? = null
) : BaseResponse(), Serializable
