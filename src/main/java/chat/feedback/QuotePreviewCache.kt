package chat.feedback

import app.component.QuotePreviewType2
import app.im.reaction.MessageUpdater
import app.message.card.MessageContent
import com.bytedance.im.core.internal.utils.TraceInfo
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.proto.BusinessID
import com.google.gson.Gson
import im.client2.MessageOperator
import im.fresco.FrescoUtils
import java.util.concurrent.ConcurrentHashMap

/**
 * The previews of quoted video cards (type 1809) that replies show, by reply uuid: built from the quoted
 * message's card (its quote picture preview: picture, fallback icon, resource; else its video cover) as a
 * JSON map (type, content = the picture's UrlModel JSON, fallback_info, aid), kept here and in the reply's
 * local ext "quoted_preview". A quoted message that is not stored gives no preview.
 */
object QuotePreviewCache {
    private const val KEY = "quoted_preview"
    private val previews = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun getCachedPreview(uuid: String): String? = previews[uuid]

    /** Builds the preview of the message (quotedId) that reply quotes; the reply is then updated (store, observers). */
    @JvmStatic
    fun requestPreview(reply: Message2, quotedId: String, bizId: BusinessID) {
        val quoted = quotedId.toLongOrNull()?.let { MessageOperator.forBusiness(bizId).getMessageById(it) } ?: return
        val card = quoted.contentPB?.let { runCatching { MessageContent.ADAPTER.decode(it) }.getOrNull() }?.videoCard ?: return
        val picture = card.preview_hint?.quote_picture_preview
        val image = picture?.preview_image ?: card.video?.cover
        val preview = mutableMapOf<String, String>()
        preview["type"] = (if (image != null) QuotePreviewType2.PICTURE else QuotePreviewType2.TEXT).code.toString()
        image?.let { preview["content"] = Gson().toJson(FrescoUtils.toImage(it.urlList)) }
        picture?.fallback_icon?.let { preview["fallback_info"] = it.value.toString() }
        (picture?.resource_id ?: card.video?.video_id)?.let { preview["aid"] = it }
        val json = Gson().toJson(preview)
        previews[reply.uuid] = json
        reply.localExt[KEY] = json
        MessageUpdater.update(TraceInfo("quoted preview").traceContext, listOf(reply), bizId)
    }
}
