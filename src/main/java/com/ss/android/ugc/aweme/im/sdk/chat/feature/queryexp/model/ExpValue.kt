/*
 * Wraps the integer parsed from "feature_status_code", which stays null when the JSON omits that
 * field.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.queryexp.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class ExpValue(
    @SerializedName("feature_status_code")
    val featureStatusCode: Int? = null
) : Serializable
