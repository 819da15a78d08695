package abtest.fetch

import app.abtest2.AbTestManager

/** How the A/B fetch asks: incremental while the experiment ab_fetch_incremental is 1, else full. */
object SyncModeSetting {
    fun mode(): AbFetchStore.SyncMode =
        if (AbTestManager.getInstance().getInt(true, "ab_fetch_incremental", 31744, 0) == 1) AbFetchStore.SyncMode.INCREMENTAL
        else AbFetchStore.SyncMode.FULL
}
