/*
 * Builds the SDUI kit view for a scheme. Creation happens only when the URL is hierarchical. A
 * lifecycle tracker is started, and a root listener is built from the context's init params. The
 * view is constructed between RouteTracker start and end calls that share one render start time.
 */
package hybrid.sdui

import android.content.Context
import android.net.Uri
import app.hybrid.monitor.LogLevel
import app.hybrid.monitor.LogUtil
import hybrid.view.KitViewParams
import hybrid.view.ViewLifecycleTracker
import core.ViewType
import dorveza.route.KitViewFactory
import dorveza.route.RouteTracker
import sdui.host.SDUIKitView
import sdui.host.SduiKitInitParams
import sdui.host.SduiViewBuilder
import spark.HybridContext
import spark.SparkConfig

/**
 * Creates the kit view for SDUI pages.
 */
class SduiViewProvider: KitViewFactory<SDUIKitView?> {
    override val type: ViewType = ViewType.SDUI

    override fun create(scheme: SparkConfig, hybridContext: HybridContext, context: Context, content: KitViewParams?): SDUIKitView?{
        val uri = Uri.parse(scheme.url)
        // An opaque URI such as mailto:x has no hierarchical path, so creation stops with a log
        // and returns null.
        if (uri.isOpaque) {
            LogUtil.d("$uri isn't a hierarchical URI.", LogLevel.E, "SDUIKitViewProvider")
            return null
        }

        val lifecycleTracker = ViewLifecycleTracker(hybridContext, content)
        lifecycleTracker.start()

        // The cast throws ClassCastException if the context carries init params of another type.
        val configInfo = hybridContext.initParams as SduiKitInitParams
        val rootListener = SduiViewBuilder.buildView(configInfo, hybridContext, context, scheme.url)

        val renderStartTime = System.currentTimeMillis()
        RouteTracker.start(hybridContext, scheme, renderStartTime)
        val hybridView = SDUIKitView(
            context,
            configInfo,
            hybridContext,
            rootListener,
            lifecycleTracker
        )
        // Marking and binding happen only after construction, because bind needs the finished view
        // instance.
        lifecycleTracker.markCreated()
        lifecycleTracker.bind(hybridView)
        RouteTracker.end(hybridView,
            configInfo,
            hybridContext,
            0,
            renderStartTime,
            scheme)
        return hybridView
    }

    companion object
}
