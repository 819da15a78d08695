/*
 * Holds a background's id and its width and height in integers.
 */
package com.ss.ugc.android.editor.preview.defaultmaterial.brush.data

data class Background(
    val height: Int,
    val id: Int,
    val width: Int
)
