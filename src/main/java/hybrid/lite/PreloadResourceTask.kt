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
        // The context's monitor id is its container id.
        val monitorId = view.hybridContext.containerId
        val channel = view.hybridContext.channel
        // The built reporter's optimization report has no session or channel field: they go as its extra and bid.
        HybridMonitorReporter.instance.reportOptimizationCapability(monitorId, "container_resource_preload", "use", "", "", channel, sessionId, "")
    }
}
