/*
 * Pairs an item's width and height with the drawable settings for its selected state and for its
 * normal state.
 */
package com.ss.android.ugc.aweme.editSticker.text.view

import androidx.annotation.Keep

@Keep
data class TextFontTypeLayoutConfig(
    val itemWidth: Int,
    val itemHeight: Int,
    val selectedDrawableConfig: TextFontDrawableConfig,
    val normalDrawableConfig: TextFontDrawableConfig
)
