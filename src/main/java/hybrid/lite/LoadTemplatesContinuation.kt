/*
 * Once the template data arrives, merges it into the template map, renders with the given bytes
 * and bundle, then drops the view's pending data.
 */
package hybrid.lite

import com.lynx.tasm.TemplateBundle
import com.lynx.tasm.TemplateData
import kotlinx.coroutines.Deferred

internal class LoadTemplatesContinuation(
    private val view: LiteLynxKitView,
    private val templates: MutableMap<String, TemplateData>,
    private val deferred: Deferred<TemplateData?>,
    private val bytes: ByteArray,
    private val bundle: TemplateBundle?,
    private val sessionId: String,
    private val startTime: Long,
) {
    suspend fun run() {
        // If await throws, the merge, render and clear are all skipped.
        val data = deferred.await()
        view.invokeMergeTemplateData(templates, data)
        view.invokeRenderTemplate(bytes, bundle, templates, sessionId, startTime)
        view.invokeClearPendingTemplateData()
    }
}
