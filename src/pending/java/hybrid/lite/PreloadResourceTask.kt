package hybrid.lite

import app.hybrid.monitor.HybridMonitorReporter

internal class PreloadResourceTask(
    private val view: LiteLynxKitView,
    private val bytes: ByteArray,
    private val templateUrl: String,
    private val sessionId: String,
) : Runnable {
    /**
     * Renders the cached bytes first, then reports a preload "use" for this session and the
     * context's channel.
     */
    override fun run() {
        view.renderCachedTemplate(bytes, templateUrl)
        val monitorId = view.hybridContext.monitorId
        val channel = view.hybridContext.channel
        HybridMonitorReporter.reportOptimization(monitorId, "container_resource_preload", "use", sessionId = sessionId, channel = channel)
    }
}
