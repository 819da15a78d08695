/*
 * Preloads PIA sub-resources through Forest and reports load timings to an attached consumer.
 * preloadSubResources pulls URLs out of the sub-resource map and either hands each to the optional
 * CompletableResponse loader or marks it pending and queues it on TaskDispatcher. Queued tasks run
 * preloadResource, which skips URLs passed to blockPreload. attach registers with
 * ResourceEventCenter so onResponse can match responses against pending URLs and forward a
 * PreloadResult, and release unregisters.
 */
package preload4

import callback.ResultConsumer
import callback.ResultSource
import com.bytedance.forest.Forest
import com.bytedance.forest.model.RequestParams
import events.ResourceEventCenter
import events.ResourceEventListener
import gecko.CompletableResponse
import app.gecko.NetworkEngine
import gecko.ResourceType
import gecko.SyncResponse
import app.hybrid.monitor.ExecutionType
import app.hybrid.monitor.LogUtil
import monitor.MonitorHolder
import app.hybrid.monitor.TaskDispatcher
import pia.SubResourcePreloader
import java.util.concurrent.ConcurrentSkipListSet

class PiaPreloader(
    val forest: Forest,
    val channel: String?,
    val resourceLoader: CompletableResponse?
) : SubResourcePreloader, ResultSource, ResourceEventListener {

    private var listener: ResultConsumer<SubResourcePreloader.PreloadResult>? = null
    /**
     * Both sets are concurrent skip-list sets, so adds, removes and lookups from dispatcher tasks
     * and event callbacks need no extra locking.
     */
    private val pendingUrls: ConcurrentSkipListSet<String> = ConcurrentSkipListSet()
    private val blockedUrls: ConcurrentSkipListSet<String> = ConcurrentSkipListSet()

    fun blockPreload(url: String) {
        LogUtil.log("Block preload resource, url = $url", logTag = "PiaCore")
        blockedUrls.add(url)
    }

    //下面的preload是pia-subresource的预加载，可以用加载器拉取
    override fun preloadSubResources(mainUrl: String, subResource: Map<String, Any>) {
        val resourceTypes = arrayOf("css", "script", "font", "image", "other")
        // Only the five listed keys are read, each expected to hold a List of Maps with a String
        // url; other shapes are dropped, so {"css": [{"url": "a.css"}], "image": "x"} yields just
        // a.css.
        resourceTypes.asSequence().mapNotNull {
            subResource[it] as? List<Any>
        }.flatten().filterIsInstance<Map<String, Any>>()
            .mapNotNull {
                it["url"] as? String
            }.forEach { url ->
                if (resourceLoader != null) {
                    // With a loader, the URL goes straight to it and is never added to
                    // pendingUrls, so onResponse reports nothing for it and blockPreload does not
                    // apply.
                    val forestRequestParams = RequestParams(ResourceType.WEB_CHILD_RESOURCE).also {
                        it.source = "pia-preload"
                        it.disableBuiltin = true
                        it.needLocalFile = false
                        it.parallelLoading = true
                        it.enableCDNCache = true
                        it.netWorker = NetworkEngine.TTNet
                        it.customParams["hybrid_channel"] = "PIA_Preloader"
                    }
                    resourceLoader.load(url, forestRequestParams, MonitorHolder.get(), true)
                } else {
                    // Marked pending before the task is queued, so its response is recognised
                    // whenever it arrives.
                    pendingUrls.add(url)
                    TaskDispatcher.execute(ExecutionType.Blocked) {
                        preloadResource(url)
                    }
                }
            }
    }

    private fun preloadResource(url: String) {
        // Checked when the task runs rather than when it is queued, so a blockPreload call in
        // between still skips the URL.
        if (blockedUrls.contains(url)) {
            LogUtil.log("Skip preload resource, url = $url", logTag = "PiaCore")
            return
        }
        LogUtil.log("Preload resource, url = $url", logTag = "PiaCore")
        val forestRequestParams = RequestParams(ResourceType.WEB_CHILD_RESOURCE).also {
            it.source = "pia-preload"
            it.disableBuiltin = true
            it.needLocalFile = false
            it.parallelLoading = true
            // Unlike the loader path, memory caching is enabled here.
            it.enableMemoryCache = true
            it.enableCDNCache = true
            it.netWorker = NetworkEngine.TTNet
            it.customParams["hybrid_channel"] = "PIA_Preloader"
        }
        forest.preload(
            url,
            forestRequestParams,
            sessionId = channel,
            isCDN = true
        )
    }

    override fun attach(listener: ResultConsumer<SubResourcePreloader.PreloadResult>) {
        ResourceEventCenter.register(this)
        this.listener = listener
    }

    override fun release() {
        LogUtil.log("[Preload] release preloader.", logTag = "PiaCore")
        ResourceEventCenter.unregister(this)
    }

    override fun onResponse(response: SyncResponse) {
        val requestUrl = response.request.url
        // Removed before delivery, so each queued URL is reported at most once.
        if (pendingUrls.remove(requestUrl)) {
            // Missing timing extras are reported as 0.
            listener?.accept(
                SubResourcePreloader.PreloadResult(
                    requestUrl,
                    response.extras["res_load_start"] as Long? ?: 0,
                    response.extras["res_load_finish"] as Long? ?: 0
                )
            )
        }
    }

    override fun onRequest(url: String, requestParams: RequestParams) {
    }
}
