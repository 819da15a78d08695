/*
 * Holds an extra beautify setting: a resource string and items, each a named, tagged value with
 * min and max bounds.
 */
package com.ss.android.ugc.aweme.beauty

import androidx.annotation.Keep

@Keep
class ComposerBeautyExtraBeautify(
    var resource: String? = null,

    var items: List<ItemsBean>? = null
) {
    @Keep
    data class ItemsBean(
        var doubleDirection: Boolean = false,
        var min: Int = 0,
        var max: Int = 0,
        var value: Int = 0,
        var tag: String = "",
        var name: String = ""
    )
}
