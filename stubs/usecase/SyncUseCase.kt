// Stands for the IM SDK's sync-state use case: whether the client is initialising and whether it is
// syncing with the messaging server (an outside host that is not here); it keeps the state it is told.
package usecase

import im.core.client.ImClientCore

class SyncUseCase(private val clientContext: ImClientCore) {
    @Volatile
    private var isInit: Boolean = false

    @Volatile
    private var isSyncing: Boolean = false

    suspend fun updateSyncing(isInit: Boolean, isSyncing: Boolean) {
        this.isInit = isInit
        this.isSyncing = isSyncing
        clientContext.logger.debug("SyncUseCase", "init $isInit syncing $isSyncing")
    }
}
