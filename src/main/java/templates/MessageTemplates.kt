package templates

import im.template.QuotedTemplate

/** Templates that a reply keeps for the card message it quotes, by kind. */
object MessageTemplates {
    /** A quoted video (type 1803): its cover, size, masking policy and the viewer's access, and whether it is gone. */
    class VideoTemplate(
        val videoId: String = "",
        val url: String? = null,
        val width: Int = 0,
        val height: Int = 0,
        val policy: Int = 0,
        val userFlags: Int = 0,
        val access: Int = 0,
        val isUnavailable: Boolean = false,
    ) : QuotedTemplate(1803)
}
