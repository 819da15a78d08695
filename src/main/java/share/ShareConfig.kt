package share

import app.im.config3.ItemTypeLimit
import app.im.config3.MediaPreloadLimitSettings
import com.bytedance.im.core.model.Message2
import mediapreload.MediaPreloader
import messagelist.LoadTrigger
import messagelist.MessageLoader
import preloadutil.PreloadItemUtils

/**
 * The IM module's message loader (IIMService.getMessageLoader): loads ahead the media of the
 * messages from startIndex up to endIndex (exclusive; a missing index is the list's start or end),
 * within the photo and video limits that the media preload settings give the load's trigger, as
 * the message repository's preload does.
 */
object ShareConfig : MessageLoader {
    override fun loadMessages(messages: List<Message2>, loadTrigger: LoadTrigger, startIndex: Int?, endIndex: Int?) {
        val from = (startIndex ?: 0).coerceIn(0, messages.size)
        val to = (endIndex ?: messages.size).coerceIn(from, messages.size)
        val limit = MediaPreloadLimitSettings.INSTANCE.preloadLimit.preloadLimit[loadTrigger.name]
            ?: ItemTypeLimit(0, 0, 3, null)
        val items = messages.subList(from, to).flatMap { PreloadItemUtils.collectItems(it) }
        MediaPreloader.preload(items, loadTrigger, limit.photoLimit, limit.videoLimit) {}
    }
}
