package preloadutil

import chat.content.ChatContentParser
import chat.content.StickerContent
import com.bytedance.im.core.model.Message2
import com.ss.android.ugc.aweme.im.message.content.GifContent
import preload2.PreloadItem
import preload2.PreloadMedia
import com.ss.android.ugc.aweme.im.common.model.StickerType

/** The media of a message worth loading before it shows. */
object PreloadItemUtils {
    /**
     * Every image its content lists for preloading (BaseContent.getPreloadUrlList), in order, with
     * ids "<uuid>_<n>"; gifs and stickers count as animated. A message whose content does not parse
     * has none.
     */
    @JvmStatic
    fun collectItems(message: Message2): List<PreloadItem> {
        val content = ChatContentParser.parse(message) ?: return emptyList()
        val animated = content is GifContent || content is StickerContent
        val type = if (animated) StickerType.ANIMATED_STICKER else StickerType.STATIC_STICKER
        return content.preloadUrlList.mapIndexed { index, url ->
            PreloadItem("${message.uuid}_$index", emptyList(), PreloadMedia.PreloadPhoto(url, animated, type))
        }
    }
}
