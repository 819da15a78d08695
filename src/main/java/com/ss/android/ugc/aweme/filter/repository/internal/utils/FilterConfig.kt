/*
 * Holds an optional resource string and an optional list of items.
 */
package com.ss.android.ugc.aweme.filter.repository.internal.utils

import androidx.annotation.Keep

@Keep
data class FilterConfig(
    var resource: String? = null,
    var items: List<FilterConfigItem>? = null
) {
    /**
     * Fields not set stay at zero or empty strings.
     */
    @Keep
    data class FilterConfigItem(
        var min: Int = 0,
        var max: Int = 0,
        var value: Int = 0,
        var tag: String = "",
        var name: String = ""
    )
}
