/*
 * Passes each WebView resource request to a security navigation service and, when that service
 * asks to block, replaces the response with an HTML page the service supplies. interceptUrl first
 * checks a config switch. It then records the URL as the latest for its view in a small shared map
 * and reads back the one it replaced. It builds an event carrying both URLs plus view details and
 * inspects the returned result. Any failure inside that work is caught, and the request then loads
 * normally.
 */
package app.webview3

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.bytedance.hybrid.spark.security.api.SparkSecurityServiceCenter
import com.bytedance.hybrid.spark.security.api.protocols.SparkSecurityWebNavigationService
import com.bytedance.lynx.hybrid.settings.HybridSettings
import java.io.ByteArrayInputStream
import java.lang.ref.WeakReference
import spark.security.SecurityChannel
import spark.security.SecurityEndpoint
import spark.security.SecurityEvent
import spark.security.SecurityResult
import hybridweb.WebKitView

object WebNavigationInterceptor {

    fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        return interceptUrl(view, request?.url.toString(), request?.isForMainFrame == true)
    }

    fun interceptUrl(view: WebView?, url: String?, isMainFrame: Boolean): WebResourceResponse? {
        if (!isEnabled() || url == null) return null

        runCatching {
            // A null view hashes to 0, so all requests without a view share one slot.
            val viewIdentifier = view.hashCode()
            val prevUrl = synchronized(getLastUrlByView()) {
                // Read and replace happen under the map's lock, so concurrent requests for one
                // view each see a distinct predecessor; with no earlier entry the text "null" is
                // sent.
                val previous = getLastUrlByView()[viewIdentifier] ?: "null"
                getLastUrlByView()[viewIdentifier] = url
                previous
            }

            val r = buildNavigationEvent(
                url = url,
                prevUrl = prevUrl,
                isMainFrame = isMainFrame,
                view = view,
                isSpark = view is WebKitView
            )

            (r?.takeIf { it.shouldIntercept }?.extraData?.get("block_html_string") as? String)?.let {
                // Only a result marked shouldIntercept whose block_html_string is a String
                // produces a response; its bytes are encoded as UTF-8 to match the declared
                // charset.
                val stream = ByteArrayInputStream(it.toByteArray(Charsets.UTF_8))
                return WebResourceResponse("text/html", "utf-8", stream)
            }
        }
        return null
    }

    // Keeps only the most recent entries
    private val lastUrlByView = object : LinkedHashMap<Int, String>(2) {
        // Evicts the oldest insertion once a third view's URL is added, so a view not seen
        // recently is reported with no previous URL.
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Int, String>?): Boolean {
            return size > 2
        }
    }

    fun getLastUrlByView(): LinkedHashMap<Int, String> = lastUrlByView

    private var webNavEnabled: Boolean? = null

    private fun isEnabled(): Boolean {
        // The setting is read on every call; a missing config, a missing key or a thrown error all
        // count as disabled.
        return webNavEnabled ?: runCatching {
            HybridSettings.getConfig("spark_security_web_navigation_config")?.getBoolean("enable")
        }.getOrNull() ?: false
    }

    private fun buildNavigationEvent(
        url: String?, prevUrl: String, isMainFrame: Boolean, view: WebView?, isSpark: Boolean
    ): SecurityResult? {
        val service = SparkSecurityServiceCenter.protocol<SparkSecurityWebNavigationService>()

        val event = SecurityEvent(
            SecurityEndpoint.SparkSecuritySolutionEndpointWebView,
            SecurityEndpoint.SparkSecuritySolutionEndpointWebView,
            SecurityChannel.SparkSecuritySolutionChannelWebNavigation
        )

        event.extraData["URL"] = url ?: ""
        event.extraData["prev_url"] = prevUrl
        event.extraData["is_main_frame"] = isMainFrame
        // Held weakly so the event does not keep the view alive.
        view?.let { event.extraData["web_instance"] = WeakReference(it) }
        event.extraData["is_spark"] = isSpark
        event.extraData["origin_router_url"] = ""
        event.extraData["origin_http_url"] = ""

        // The origin URLs default to empty and are filled only for a WebKitView; the HTTP URL
        // prefers url and falls back to surl when url is empty.
        if (isSpark) {
            val sparkView = view as WebKitView
            event.extraData["dataflowId"] = sparkView.hybridContext.containerId
            event.extraData["origin_router_url"] = sparkView.hybridContext.url
            sparkView.hybridContext.containerHost?.context?.let {
                event.extraData["origin_http_url"] = if (it.url.isNotEmpty()) it.url else it.surl
            }
        }

        return service.handleWebViewWillStartNavigation(event)
    }

}
