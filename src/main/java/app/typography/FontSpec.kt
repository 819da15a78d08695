package app.typography

/**
 * The type size that a font id stands for. A font id is its size in sp (setTextSizeSp passes the
 * size as the id).
 */
class FontSpec(val sizeSp: Float)

fun fontSpecOf(fontId: Int): FontSpec = FontSpec(fontId.toFloat())
