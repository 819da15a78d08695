package im.reftype

/** The reference types whose quoted message carries a template (text, picture, video, sticker), as QuotedMessageViewModel lists them. */
object PrivateRefTypeCode {
    @JvmStatic
    fun codes(): List<Int> = listOf(7, 1802, 1803, 1805)
}
