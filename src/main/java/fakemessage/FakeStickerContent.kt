package fakemessage

import fake.FontItemView
import footerconfig.FooterConfig

/** The content of the preshown sticker footer row the client adds at the bottom of a chat: its config. */
data class FakeStickerContent(val config: FooterConfig) : FontItemView() {
    /** A footer without stickers shows nothing. */
    override fun isValid(): Boolean = !config.items.isNullOrEmpty()
}
