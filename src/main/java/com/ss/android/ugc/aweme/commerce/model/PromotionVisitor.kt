/*
 * Serializable promotion-visitor model in which Gson maps the JSON keys avatar and count,
 * defaulting to an empty list and zero.
 */
package com.ss.android.ugc.aweme.commerce.model

import androidx.annotation.Keep
import com.ss.android.ugc.aweme.base.model.UrlModel
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class PromotionVisitor(

    @SerializedName("avatar")
    var avatars: List<UrlModel> = listOf(),

    @SerializedName("count")
    var count: Long = 0L

) : Serializable
