/*
 * Waits for template data and, when it is not null, rebuilds the map from it and each pending
 * entry, then sends every merged entry to the view as an update.
 */
package hybrid.lite

import com.lynx.tasm.TemplateData
import kotlinx.coroutines.Deferred

internal class LoadTemplatesFinalizer(
    private val deferred: Deferred<TemplateData?>,
    private val view: LiteLynxKitView,
    private val templates: MutableMap<String, TemplateData>,
) {
    suspend fun run() {
        val data: TemplateData? = deferred.await()
        if (data != null) {
            // The map is emptied first, and the loaded data is merged before any pending entry.
            templates.clear()
            view.invokeMergeTemplateData(templates, data)
            for (pendingData in view.getPendingTemplateData().values) {
                view.invokeMergeTemplateData(templates, pendingData)
            }
            for (mergedData in templates.values) {
                mergedData.m()
                view.invokeSuperUpdateData(mergedData)
            }
        }
        // Pending data is cleared even when the loaded data is null.
        view.invokeClearPendingTemplateData()
    }
}
