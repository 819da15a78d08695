/*
 * Holds a text template's placement, timing and text entries. Helpers derive the template's box
 * size, each text's box in unit coordinates, and a text's string looked up by its index field.
 */
package com.ss.ugc.android.editor.preview.model

import android.annotation.SuppressLint
import android.graphics.RectF
import androidx.annotation.Keep

@Keep
data class TextTemplateParams(
    val position:List<Float> = listOf(0.0f, 0.0f),
    val rotation: Double = 0.0,
    val scale:List<Double> = listOf(0.0, 0.0),
    val order_in_layer:Int = 0,
    val start_time: Float = 0.0f,
    val duration:Double = 0.0,
    val bounding_box:List<Double> = listOf(0.0, 0.0, 0.0, 0.0),
    val text_list:List<TextContent> = listOf(TextContent(),TextContent()),
) {
    @SuppressLint("NewApi")
    fun boundingBox(): Pair<Float, Float>?{
      // Width is the third value minus the first and height the fourth minus the second, so [0, 0,
      // 2, 1] gives (2, 1); any list size other than four gives null.
      return if (bounding_box.size == 4){
            Pair(
                (bounding_box[2] - bounding_box[0]).toFloat(),
                (bounding_box[3] - bounding_box[1]).toFloat()
            )
        }else {
            null
        }
    }

    // Maps each text box from [-1, 1] coordinates to [0, 1] with the y axis flipped
    fun textsBounds(): List<RectF> {
        // For example, [-1, -0.5, 0, 1] becomes left 0, top 0, right 0.5, bottom 0.75. Entries
        // without four values are dropped, so the result can be shorter than text_list.
        return text_list.map { content ->
            if (content.bounding_box.size == 4) {
                RectF(
                    content.bounding_box[0].toFloat() / 2 + 0.5f,
                    0.5f - content.bounding_box[3].toFloat() / 2,
                    content.bounding_box[2].toFloat() / 2 + 0.5f,
                    0.5f - content.bounding_box[1].toFloat() / 2
                )
            } else {
                null
            }
        }.filterNotNull()
    }

    /**
     * Matches on each entry's index field, not its list position, and returns the first match. A
     * negative index or no match gives an empty string.
     */
    fun textContent(index: Int): String {
        if (index < 0) return ""
        text_list.forEach {
            if (it.index == index) {
                return it.value
            }
        }
        return ""
    }
}
