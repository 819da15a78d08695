package sticker.banner

import app.im.recommend.PreshownStickersTask
import businessconfig.PreshownStickerData
import consumerresponse.ConsumerContentParam
import footerconfig.FooterConfig

/**
 * The bottom notice (PRESHOWN_STICKERS) of the message list's preshown-sticker footer: the footer's text
 * and the stickers it offers (an item's own sticker, else its source's), shown as the footer row
 * (showAsMessage), not as a banner.
 */
fun FooterConfig.toPreshownTask(): PreshownStickersTask {
    val items = this.items.orEmpty()
        .mapNotNull { it.sticker ?: it.source?.sticker }
        .map { ConsumerContentParam(it.stickerId, it.category ?: 0, null, it, null) }
    return PreshownStickersTask(PreshownStickerData(text, items), true)
}
