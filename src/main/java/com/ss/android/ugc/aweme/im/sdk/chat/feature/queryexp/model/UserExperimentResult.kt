/*
 * Groups one user's feature results; its id is a String, unlike the Long ids in QueryExpReqBody,
 * and results may be null.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.queryexp.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class UserExperimentResult(
    @SerializedName("user_id")
    val userId: String = "",
    @SerializedName("feature_result")
    val expResult: List<ExpResult>? = null
) : Serializable
