/*
 * Hooks a security service into resource downloading and turns its callbacks into monitor reports.
 * init returns early while the service center is disabled, and after its first full run later
 * calls do nothing. It installs two pairs of hooks, one on the resource loader adapter and one on
 * the fetch layer. In each pair, one hook rewrites the request URL with a network-channel query
 * parameter bound to a security event. The other hands an event to the network service before the
 * download starts. SecurityReportHelper receives the center's success, failure and event callbacks
 * and sends them as custom monitor events.
 */
package hybrid.security

import android.net.Uri
import app.hybrid.monitor.LogLevel
import app.hybrid.monitor.LogUtil
import app.hybrid.monitor.MonitorUtils
import app.report2.SecurityReporter
import app.webview3.CachingWebViewClient
import com.bytedance.hybrid.spark.security.api.SparkSecurityServiceCenter
import com.bytedance.hybrid.spark.security.api.protocols.SparkSecurityJSBService
import com.bytedance.hybrid.spark.security.api.protocols.SparkSecurityJSIService
import com.bytedance.hybrid.spark.security.api.protocols.SparkSecurityLynxService
import com.bytedance.hybrid.spark.security.api.protocols.SparkSecurityNetworkService
import com.bytedance.hybrid.spark.security.api.protocols.SparkSecurityService
import com.bytedance.hybrid.spark.security.api.protocols.SparkSecurityThirdWebRouterService
import com.bytedance.hybrid.spark.security.impl.service.SparkSecurityLynxServiceImpl
import consumer.SyncChange
import forest.Forest
import monitor.CustomInfo
import monitorconfig.MonitorConfig
import networkchannel.NetworkChannelRegistry
import org.json.JSONObject
import params.ConsumerRequestParam
import params.LaunchConfig
import plugin.PluginRegistry
import resourceloader.ResourceLoaderAdapter
import securityevent.SecurityEventFactory
import serviceloader.ServiceManager
import spark.security.SecurityEvent
import spark.security.SecurityResult
import web.securitylayer.SecurityLayerPlugin
import drateto.WebRuntimeType

object SparkSecurityRegister {
    @Volatile
    private var initialized = false

    fun init() {
        val securityCenter = SparkSecurityServiceCenter
        if (!securityCenter.enable) {
            LogUtil.log("SparkSecurityService disable", LogLevel.I, "SecurityRegister")
            return
        }

        // The flag is set only after the enable check passes, so a call made while the center is
        // disabled leaves init able to run on a later call.
        if (initialized) return
        initialized = true

        securityCenter.reportHelper = SecurityReportHelper()

        ResourceLoaderAdapter.apply {
            // Rewrites each CDN URL by appending sss-network-channel=<channel name for this URL>
            // to its query. It binds that name to the event built from the task, so a later
            // request carrying the tag can be tied back to the event.
            setCustomInjectorForIStandardCdnUrlGenerator { taskConfig, url ->
                val event = SecurityEventFactory.fromTaskConfig(
                    taskConfig,
                    url,
                    "com.bytedance.lynx.hybrid.resource.polyfill.downloader.DownloaderDepend#downloadWithDownloader"
                )

                // Any exception during parsing, naming or binding falls back to the original url,
                // so the download still proceeds, only without the channel tag.
                kotlin.runCatching {
                    val uriBuilder = Uri.parse(url).buildUpon()
                    val networkChannelName = NetworkChannelRegistry.channelName(url)
                    uriBuilder.appendQueryParameter("sss-network-channel", networkChannelName)
                    val newUrl = uriBuilder.build().toString()
                    NetworkChannelRegistry.bind(networkChannelName, event)
                    uriBuilder.build().toString()
                }.getOrNull() ?: url
            }

            // Runs before each download starts. The cast throws ClassCastException if protocol()
            // returns anything other than a SparkSecurityNetworkService.
            beforeStartDownloadListener = { taskConfig, url ->
                val event = SecurityEventFactory.fromTaskConfig(
                    taskConfig,
                    url,
                    "RL_Downloader#download"
                )
                val service =
                    SparkSecurityServiceCenter.protocol() as SparkSecurityNetworkService
                service.handleDidSendNetworkRequestWithEvent(event)
            }
        }

        Forest.apply {
            // Same tagging as the CDN hook, applied to fetch tasks. Here the event is built from
            // the fetch request and carries its own source label, and any failure returns
            // fetchTask.url unchanged.
            netInterceptor = { fetchTask ->
                val event = SecurityEventFactory.fromFetchRequest(
                    fetchTask.request,
                    "com.bytedance.lynx.hybrid.resource.polyfill.downloader.DownloaderDepend#fetchResource"
                )

                kotlin.runCatching {
                    val uriBuilder = Uri.parse(fetchTask.url).buildUpon()
                    val networkChannelName = NetworkChannelRegistry.channelName(fetchTask.url)
                    uriBuilder.appendQueryParameter("sss-network-channel", networkChannelName)
                    val newUrl = uriBuilder.build().toString()
                    NetworkChannelRegistry.bind(networkChannelName, event)
                    uriBuilder.build().toString()
                }.getOrNull() ?: fetchTask.url
            }

            // Fetch counterpart of beforeStartDownloadListener, with the same cast requirement on
            // protocol().
            beforeTaskStart = { fetchTask ->
                val event = SecurityEventFactory.fromFetchRequest(
                    fetchTask.request,
                    "Forest_Downloader#download"
                )
                val service =
                    SparkSecurityServiceCenter.protocol() as SparkSecurityNetworkService
                service.handleDidSendNetworkRequestWithEvent(event)
            }
        }

        PluginRegistry.setRequestContent(SyncChange())
        securityCenter.registerService(
            SparkSecurityLynxService::class.java,
            SparkSecurityLynxServiceImpl()
        )

        ServiceManager.register(LaunchConfig::class.java)
        ServiceManager.register(ConsumerRequestParam::class.java)
        PluginRegistry.register(SecurityLayerPlugin(7))
        PluginRegistry.register(CachingWebViewClient(3))

        LogUtil.log("SparkSecurityRegister init successfully", LogLevel.I, "SecurityRegister")
    }

    /**
     * Reports handled calls as spark_security_handle and thrown errors as
     * spark_security_exception, both with the same bid, level 0 and the Tea target.
     */
    class SecurityReportHelper : SecurityReporter {
        override fun onSuccess(
            service: Class<out SparkSecurityService>,
            api: String,
            event: SecurityEvent,
            result: SecurityResult?,
            time: Long
        ) {
            // source_location falls back to an empty string when hybrid_info is missing, is not a
            // map, or lacks the key.
            val map = mutableMapOf<String, Any>()
            val hybridInfo = event.extraData["hybrid_info"] as? MutableMap<*, *>
            map["source_location"] = hybridInfo?.get("source_location") ?: ""
            map["sss_platform"] = "Android"

            if (event.extraData["URL"] is String) {
                map["URL"] =
                    stripQuery(MonitorUtils.getMonitorBaseUrl(event.extraData["URL"] as String))
            }
            (hybridInfo?.get("URL") as? String)?.let { map["URL"] = stripQuery(it) }

            when {
                SparkSecurityJSIService::class.java.isAssignableFrom(service) -> map["jsi_name"] =
                    event.extraData["jsi_name"] as String

                SparkSecurityJSBService::class.java.isAssignableFrom(service) -> map["JSBName"] =
                    event.extraData["JSBName"] as String

                SparkSecurityNetworkService::class.java.isAssignableFrom(service) -> map["hybrid_channel"] =
                    hybridInfo?.get("hybrid_channel") ?: ""

                SparkSecurityThirdWebRouterService::class.java.isAssignableFrom(service) -> map["web_runtime"] =
                    WebRuntimeType.nameOf((event.extraData["web_runtime"] as Int)) ?: ""
            }

            // A null result is reported as need_intercept false.
            sendReport(
                event.source.toString(),
                event.target.toString(),
                event.channel.toString(),
                result?.shouldIntercept ?: false,
                service.name,
                api,
                time,
                map
            )
        }

        /**
         * When event is null, only service, api, sss_platform and the error message are sent.
         */
        override fun onFailure(
            service: Class<out SparkSecurityService>,
            api: String,
            event: SecurityEvent?,
            t: Throwable
        ) {
            val info = CustomInfo.Builder("spark_security_exception")
                .setBid("dorveza_default_bid")
                .setData(JSONObject().apply {
                    event?.let {
                        put("source", it.source)
                        put("target", it.target)
                        put("channel", it.channel)
                        put("payload", it.extraData.toString())
                    }
                    put("service", service.name)
                    put("api", api)
                    put("sss_platform", "Android")
                    put("error", t.message)
                })
                .setLevel(0)
                .setTarget(MonitorConfig.ReportTarget.Tea)
                .build()
            MonitorUtils.reportCustom(null, info)
        }

        /**
         * Handles events reported from the front end; they are tagged sss_platform FE, while
         * onSuccess tags native callbacks Android.
         */
        override fun onEvent(
            source: String,
            target: String,
            channel: String,
            z: Boolean,
            service: String,
            api: String,
            time: Long,
            map: Map<String, Any>?
        ) {
            // only a mutable map is forwarded as extra data
            val mutableMap = map as? MutableMap<String, Any>
            // This writes into the caller's own map, so the caller sees the added key afterwards.
            mutableMap?.put("sss_platform", "FE")
            sendReport(source, target, channel, z, service, api, time, mutableMap)
        }

        /**
         * Extra entries are put after the fixed fields, so an extra key such as service or API
         * replaces the fixed value of that name.
         */
        private fun sendReport(
            source: String,
            target: String,
            channel: String,
            needIntercept: Boolean,
            service: String,
            api: String,
            timeCost: Long,
            extra: Map<String, Any>?
        ) {
            val data = JSONObject().apply {
                put("source", source)
                put("target", target)
                put("channel", channel)
                put("need_intercept", needIntercept)
                put("service", service)
                put("API", api)
                put("time_cost", timeCost)
                extra?.forEach { (key, value) -> put(key, value) }
            }
            val info = CustomInfo.Builder("spark_security_handle")
                .setBid("dorveza_default_bid")
                .setData(data)
                .setLevel(0)
                .setTarget(MonitorConfig.ReportTarget.Tea)
                .build()
            MonitorUtils.reportCustom(null, info)
        }

        /**
         * Uri.Builder.clearQuery drops only the query; scheme, authority, path and fragment are
         * kept.
         */
        private fun stripQuery(url: String): Uri {
            val uri = Uri.parse(url)
            return uri.buildUpon().clearQuery().build()
        }
    }
}
