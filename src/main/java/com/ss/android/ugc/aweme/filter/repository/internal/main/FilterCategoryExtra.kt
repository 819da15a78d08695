/*
 * Holds a filter category's optional ab_group string, mapped from JSON by Gson.
 */
package com.ss.android.ugc.aweme.filter.repository.internal.main

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FilterCategoryExtra(
    @SerializedName("ab_group")
    val abGroup: String? = null,
)
