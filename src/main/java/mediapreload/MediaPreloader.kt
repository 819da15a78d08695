package mediapreload

import android.net.Uri
import chat.feedback.AwemeFetchManager
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.facebook.imagepipeline.request.ImageRequest
import im.util.IMLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import messagelist.LoadTrigger
import preload2.PreloadItem
import preload2.PreloadMedia
import java.util.Collections

/**
 * Loads the media of messages ahead of their showing: at most photoLimit photos into the image
 * disk cache, and the posts of at most videoLimit videos (by id) through AwemeFetchManager, whose
 * result goes to onResult on the main thread. An item id already preloaded is not loaded again.
 */
object MediaPreloader {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val done: MutableSet<String> = Collections.synchronizedSet(HashSet())

    @JvmStatic
    fun preload(
        items: List<PreloadItem>,
        entrance: LoadTrigger,
        photoLimit: Int,
        videoLimit: Int,
        onResult: (AwemeFetchManager.QueryResult) -> Unit,
    ) {
        val fresh = items.filter { it.preloadId !in done }.distinctBy { it.preloadId }
        val photos = fresh.filter { it.preloadMedia is PreloadMedia.PreloadPhoto }.take(maxOf(photoLimit, 0))
        val videos = fresh.filter { it.preloadMedia is PreloadMedia.PreloadVideoId }.take(maxOf(videoLimit, 0))
        IMLog.debug("MediaPreloader", "$entrance: ${photos.size} photos, ${videos.size} videos")
        photos.forEach { item ->
            done += item.preloadId
            val url = (item.preloadMedia as PreloadMedia.PreloadPhoto).urlModel?.urlList?.firstOrNull() ?: return@forEach
            // a pipeline that is not initialized (tests) loads nothing
            runCatching {
                ImagePipelineFactory.getInstance().imagePipeline.prefetchToDiskCache(ImageRequest.fromUri(Uri.parse(url)), null)
            }
        }
        if (videos.isEmpty()) return
        videos.forEach { done += it.preloadId }
        val ids = videos.map { (it.preloadMedia as PreloadMedia.PreloadVideoId).awemeId }
        scope.launch {
            val result = AwemeFetchManager.getBatchAwemeCacheItem(ids)
            withContext(Dispatchers.Main) { onResult(result) }
        }
    }
}
