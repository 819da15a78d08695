/*
 * Holds an optional English and an optional local display name, which Gson reads from the fields
 * "en" and "local".
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DisplayNameLang(
    @SerializedName("en")
    val en: String? = null,
    @SerializedName("local")
    val local: String? = null
)
