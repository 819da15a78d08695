/*
 * Describes one text entry: an index, a string value, timing and a four-number bounding box, each
 * with a default.
 */
package com.ss.ugc.android.editor.preview.model

import androidx.annotation.Keep

@Keep
data class TextContent(
    val index: Int = 0,
    val value:String = "",
    val start_time: Float = 0.0f,
    val duration:Double = 0.0,
    val bounding_box:List<Double> = listOf(0.0, 0.0, 0.0, 0.0)
)
