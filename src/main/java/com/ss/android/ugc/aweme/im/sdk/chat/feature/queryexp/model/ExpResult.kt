/*
 * Maps one JSON feature entry, a "feature_key" string plus its nested value, each null when the
 * field is absent.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.queryexp.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class ExpResult(
    @SerializedName("feature_key")
    val key: String? = null,
    @SerializedName("feature_value")
    val value: ExpValue? = null
) : Serializable
