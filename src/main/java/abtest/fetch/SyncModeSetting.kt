package abtest.fetch

import app.abtest2.AbTestManager

/** How the A/B fetch asks: incremental while the experiment ab_fetch_incremental is 1, else full. */
object SyncModeSetting {
    fun mode(): ResponseParam.SyncMode =
        if (AbTestManager.getInstance().getInt(true, "ab_fetch_incremental", 31744, 0) == 1) ResponseParam.SyncMode.INCREMENTAL
        else ResponseParam.SyncMode.FULL
}
