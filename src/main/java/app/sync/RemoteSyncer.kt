/*
 * Offers a suspending sync with report params and a callback dispatch keyed by a nullable type.
 */
package app.sync

import relationmodel.ReportParams
import relationmodel.SyncCallback

interface RemoteSyncer {
    /**
     * Suspends until the sync completes.
     */
    suspend fun sync(reportParams: ReportParams)

    fun dispatch(type: String?, callback: SyncCallback)
}
