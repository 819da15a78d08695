/*
 * Prepares a Spark context for a lite Lynx load. It records monitor fields and load-timer marks
 * around building the hybrid config, then stores a forced-sync request that carries that config on
 * the context. Last, it runs whichever prefetch or async loads the config turns on. One click time
 * feeds both the monitor and the timer's open time.
 */
package hybrid.lite

import android.net.Uri
import app.hybrid.monitor.E2eTracer
import app.hybrid.monitor.HybridMonitorReporter
import app.spark.SparkContextBuilder
import hybrid.runtime.HybridContextFactory
import hybrid.runtime.HybridPrefetcher
import hybrid.runtime.HybridRequestParams
import hybrid.runtime.LiteLynxRequest
import hybrid.runtime.TemplateLoader
import dorveza.route.RouteLoadTimers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import spark.HybridContext
import spark.LiteLynxConfig

object LiteLynx {
    fun prepareSparkContext(sparkContext: SparkContextBuilder, liteLynxConfig: LiteLynxConfig): SparkContextBuilder {
        E2eTracer.startTiming(sparkContext.monitorId, "spark")
        val schema = sparkContext.schema
        // Container name and schema are always recorded; click time, version and the prepare
        // timestamps only when monitoring is not disabled.
        val reportMonitor = !liteLynxConfig.isMonitorDisabled
        val clickTime = System.currentTimeMillis()
        HybridMonitorReporter.setStringField(sparkContext.monitorId, "container_name", "Spark")
        HybridMonitorReporter.setStringField(sparkContext.monitorId, "schema", sparkContext.schema)
        if (reportMonitor) {
            HybridMonitorReporter.setLongField(sparkContext.monitorId, "click_time", clickTime)
            HybridMonitorReporter.setStringField(sparkContext.monitorId, "container_version", "1.5.9")
        }
        val loadTimer = RouteLoadTimers.createLoadTimer(sparkContext)
        loadTimer.setOpenTime(clickTime)
        val prepareInitStart = System.currentTimeMillis()
        loadTimer.setPrepareInitStart(prepareInitStart)
        if (reportMonitor) {
            HybridMonitorReporter.setLongField(sparkContext.monitorId, "prepare_init_data_start", prepareInitStart)
        }
        // The prepare start and end marks cover only this call; for example, start 1000 and end
        // 1012 record 12 ms of config creation.
        val sparkConfig = HybridContextFactory.createContext(schema, sparkContext.getParams(), sparkContext.getExtras(), sparkContext.monitorId)
        val prepareInitEnd = System.currentTimeMillis()
        if (reportMonitor) {
            HybridMonitorReporter.setLongField(sparkContext.monitorId, "prepare_init_data_end", prepareInitEnd)
        }
        loadTimer.setPrepareInitEnd(prepareInitEnd)
        val request: HybridRequestParams = LiteLynxRequest(uri = Uri.parse(schema), sparkContext = sparkContext)
        request.setForceSync(true)
        request.setSparkConfig(sparkConfig)
        // The request and config are stored before any prefetch or async load starts, so those
        // calls get a context that already holds them.
        sparkContext.reloadPending = schema
        sparkContext.setLiteLynxConfig(liteLynxConfig)
        sparkContext.setLiteLynxRequest(request)
        // The four flags are checked independently. Prefetches are called directly, but async
        // loads are launched and not joined, so this method can return before they finish.
        if (liteLynxConfig.isPrefetchSchema) {
            HybridPrefetcher.prefetchSchema(sparkContext, null, null, true)
        }
        if (liteLynxConfig.isAsyncSchemaLoad) {
            getHybridScope(sparkContext).launch {
                // The job awaits the load and drops its result.
                val deferred = TemplateLoader.loadSchemaAsync(sparkContext, null)
                deferred.await()
            }
        }
        if (liteLynxConfig.isPrefetchTemplate) {
            HybridPrefetcher.prefetchTemplate(sparkContext, null, null, true)
        }
        if (liteLynxConfig.isAsyncTemplateLoad) {
            getHybridScope(sparkContext).launch {
                val deferred = TemplateLoader.loadTemplateAsync(sparkContext, null)
                deferred.await()
            }
        }
        return sparkContext
    }

    // Falls back to the global scope when the context has no scope of its own.
    fun getHybridScope(hybridContext: HybridContext): CoroutineScope {
        val scope = hybridContext.scope
        return if (scope != null) scope else GlobalScope
    }
}
