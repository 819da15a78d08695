package media

import im.template.QuotedTemplate

/** Templates that a reply keeps for the sticker message it quotes. */
object QuotedTemplates {
    /** A quoted sticker (type 1805): its image (URL model JSON), kind, size, flip, id and set. */
    class StickerTemplate(
        val stickerId: String = "",
        val stickerSetId: String = "",
        val stickerType: String = "",
        val urlJson: String? = null,
        val width: Int = 0,
        val height: Int = 0,
        val isFlip: Boolean = false,
    ) : QuotedTemplate(1805)
}
