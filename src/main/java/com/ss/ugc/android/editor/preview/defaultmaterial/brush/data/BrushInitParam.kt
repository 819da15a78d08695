/*
 * Groups canvas size, history mode, sticker path and an optional background that defaults to null.
 */
package com.ss.ugc.android.editor.preview.defaultmaterial.brush.data

data class BrushInitParam(
    val background: Background? = null,
    val canvas_height: Int,
    val canvas_width: Int,
    val history_mode: Int,
    val sticker_path: String
)
