/*
 * Waits for a template load started elsewhere, gives its bytes, bundle and resource to the view,
 * then renders. Render reads both ObjectRef fields only at that moment, while the registered
 * service comes from the load result.
 */
package hybrid.lite

import com.lynx.tasm.TemplateBundle
import kotlinx.coroutines.Deferred
import kotlin.jvm.internal.Ref.ObjectRef
import hybrid.runtime.LiteLynxRequest
import hybrid.runtime.LoadResult
import spark.LoadTimer
import app.gecko.GeckoResource
import app.hybrid.monitor.LogLevel
import app.hybrid.monitor.LogUtil

internal class LoadInnerWithBizCache(
    private val deferred: Deferred<LoadResult>,
    private val view: LiteLynxKitView,
    private val request: LiteLynxRequest,
    private val loadTimer: LoadTimer,
    private val geckoResource: ObjectRef<GeckoResource?>,
    private val useCache: Boolean,
    private val sessionId: String,
    private val loadStartTime: Long,
    private val bundleRef: ObjectRef<TemplateBundle?>,
) {
    suspend fun run() {
        val waitStart = System.currentTimeMillis()
        // If the load failed, await rethrows its exception and none of the steps below run.
        val result = deferred.await()
        LogUtil.INSTANCE.log("loadTemplateDeferred finished, wait for ${System.currentTimeMillis() - waitStart} ms", LogLevel.I, "LiteLynxView")
        // With no init params, both setters are skipped and rendering still goes ahead.
        view.invokeGetInitParams()?.setTemplateBytes(result.templateBytes())
        view.invokeGetInitParams()?.setTemplateBundle(result.templateBundle())
        view.hybridContext.registerService(GeckoResource::class.java, result.geckoResource())
        view.invokeRenderResource(request, loadTimer, geckoResource.element, useCache, sessionId, loadStartTime, bundleRef.element)
    }
}
