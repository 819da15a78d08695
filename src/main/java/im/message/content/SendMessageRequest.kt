package im.message.content

import app.component.FallbackIconType
import app.component.IconComponent
import app.component.IconHolder
import app.component.toFallbackIconType
import app.component.toIconComponent
import app.message.card.MessageContent
import app.message.card.VideoCard
import com.bytedance.im.message.template.proto.IconType
import okio.ByteString

/**
 * A shared-video message's content (template video card) as the resource refresh edits it: the
 * shared resource (its id, the video's cover), the card's fallback picture, and the picture its
 * quote preview shows. encode() gives the message content back with those pictures.
 */
data class SendMessageRequest(
    val source: MessageContent,
    val imageContent: ImageContent,
    val contentInfo: ContentInfo,
    val quoteContent: QuoteContent,
) {
    data class ImageContent(val resourceId: String, val previewImage: IconComponent?)

    data class ContentInfo(val icon: IconComponent)

    data class QuoteContent(val quotePreview: QuotePreview?)

    data class QuotePreview(val previewImage: IconComponent?, val fallbackIcon: FallbackIconType)

    fun encode(): ByteString {
        val card: VideoCard = source.videoCard
        val builder = card.newBuilder()
        card.video?.let { builder.video(it.newBuilder().setCover(imageContent.previewImage?.toModel()).build()) }
        card.fallback?.let { builder.setFallback(it.newBuilder().setImage(contentInfo.icon.toModel()).build()) }
        val hint = card.preview_hint
        val quote = quoteContent.quotePreview
        if (hint?.quote_picture_preview != null && quote != null) {
            builder.setPreviewHint(
                hint.newBuilder().setQuotePicturePreview(
                    hint.quote_picture_preview.newBuilder()
                        .setPreviewImage(quote.previewImage?.toModel())
                        .setFallbackIcon(IconType.fromValue(quote.fallbackIcon.code))
                        .build()
                ).build()
            )
        }
        return source.newBuilder().setVideoCard(builder.build()).build().encodeByteString()
    }

    companion object {
        /** The shared-video content of a message content holding a video card, else null. */
        @JvmStatic
        fun from(source: MessageContent): SendMessageRequest? {
            val card: VideoCard = source.videoCard ?: return null
            val quote = card.preview_hint?.quote_picture_preview
            return SendMessageRequest(
                source,
                ImageContent(card.req_base?.query_data?.resource_id.orEmpty(), card.video?.cover?.toIconComponent()),
                ContentInfo(card.fallback?.image?.toIconComponent() ?: IconHolder.empty().icon),
                QuoteContent(quote?.let { QuotePreview(it.preview_image?.toIconComponent(), it.fallback_icon.toFallbackIconType()) }),
            )
        }
    }
}
