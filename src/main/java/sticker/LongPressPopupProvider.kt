package sticker

import com.bytedance.im.core.model.Message2

/**
 * A sticker message as its detail sheet shows it: the message, the sticker's image (url, size),
 * its author, the content's params (a:sticker_id, a:sticker_type, a:origin_video_id, ...) and who
 * made it.
 */
class LongPressPopupProvider(
    val message: Message2,
    val stickerInfo: StickerImage,
    val author: Author?,
    val contentInfo: ContentInfo,
    private val creator: Creator?,
) {
    class Size(val width: Int, val height: Int)
    class StickerImage(val url: String?, val size: Size?)
    class Author(val name: String?)
    class Extras(val params: Map<String, String>)
    class ContentInfo(val extras: Extras)
    class Creator(val uid: Long)

    fun getCreator(): Creator? = creator
}
