/*
 * Holds brush settings as constructor values. Only brush colour and brush size are var, so they
 * can change after construction while the rest stay fixed.
 */
package com.ss.ugc.android.editor.preview.defaultmaterial.brush.data

data class BrushParam(
    val base_resolution: Int,
    var brush_color: List<Float>,
    val brush_hardness: Int,
    var brush_size: Int,
    val brush_size_mode: Int,
    val rotation_angle: Int,
    val stroke_circle_color: List<Float>,
    val stroke_circle_enable: Boolean,
    val stroke_circle_radius: Float,
    val stroke_circle_width: Float
)
