package im.message.content

import app.component.IconComponent
import app.component.IconHolder
import app.component.toIconComponent
import app.message.card.MessageContent
import app.message.card.StickerCard
import app.message.card.StickerCardFallbackInfo
import okio.ByteString

/**
 * A sticker message's content (template card 1805) as the resource refresh edits it: the sticker's
 * properties (its card's query-data extras: a:sticker_id, a:sticker_type, a:sticker_set_id), the
 * sticker picture (icon) and its fallback picture (iconHolder). encode() gives the message content
 * back with those two pictures.
 */
data class StickerContent(
    val source: MessageContent,
    val stickerInfo: StickerInfo,
    val icon: IconComponent,
    val iconHolder: IconHolder,
) {
    data class StickerInfo(val content: StickerProperties)

    data class StickerProperties(val properties: Map<String, Any?>)

    fun encode(): ByteString {
        val card = source.stickerCard.newBuilder()
            .setSticker(icon.toModel())
            .setFallback(if (iconHolder.isEmpty()) null else StickerCardFallbackInfo(iconHolder.icon.toModel(), ByteString.EMPTY))
            .build()
        return source.newBuilder().setStickerCard(card).build().encodeByteString()
    }

    companion object {
        /** The sticker content of a message content holding a sticker card, else null. */
        @JvmStatic
        fun from(source: MessageContent): StickerContent? {
            val card: StickerCard = source.stickerCard ?: return null
            return StickerContent(
                source,
                StickerInfo(StickerProperties(card.req_base?.query_data?.extra.orEmpty())),
                card.sticker?.toIconComponent() ?: IconHolder.empty().icon,
                card.fallback?.image?.let { IconHolder(it.toIconComponent()) } ?: IconHolder.empty(),
            )
        }
    }
}
