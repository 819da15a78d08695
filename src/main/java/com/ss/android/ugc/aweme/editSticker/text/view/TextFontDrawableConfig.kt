/*
 * Holds the stroke colour, fill colour, stroke width, background radius and text colour for one
 * drawable state, each defaulting to zero.
 */
package com.ss.android.ugc.aweme.editSticker.text.view

import androidx.annotation.Keep

@Keep
data class TextFontDrawableConfig(
    val strokeResColor: Int = 0,
    val fillResColor: Int = 0,
    val strokeWidth: Int = 0,
    val bgRadius: Int = 0,
    val textColor: Int = 0
)
