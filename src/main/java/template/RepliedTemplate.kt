package template

import im.template.QuotedTemplate

/** Templates that a reply keeps for the media message it quotes, by kind. */
object RepliedTemplate {
    /** A quoted photo (type 1802): its picture, size, sender and visibility, and whether it has expired. */
    class Photo(
        val photoId: String = "",
        val url: String? = null,
        val width: Int = 0,
        val height: Int = 0,
        val senderId: Long = 0,
        val visibility: Int = 0,
        val isPrivate: Boolean = false,
        val isExpired: Boolean = false,
    ) : QuotedTemplate(1802)
}
