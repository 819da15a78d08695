/*
 * Holds a button's display name in English and local form, parsed from JSON.
 */
package com.ss.android.ugc.aweme.im.lightinteract.api.strategy.businessconfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Either field stays null when its key is absent.
 */
@Keep
data class DisplayNameLang(
    @SerializedName("en") val en:String? = null,
    @SerializedName("local") val local:String? = null
)
