/*
 * Carries one optional string read from JSON key filterconfig, null when absent.
 */
package com.ss.android.ugc.aweme.filter.repository.internal.utils

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FilterConfigExtra(
    @SerializedName("filterconfig")
    var filterconfig: String? = null,
)
