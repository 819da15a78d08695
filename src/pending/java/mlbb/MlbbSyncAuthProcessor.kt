/*
 * Runs the sync step of authorization and turns the outcome of a remote sync call into the
 * result's isUserRefuse flag, with status SYNC. When the input asks for a sync, an already
 * successful result skips the call and a failed one triggers a manual sync. Without a sync
 * request, an automatic sync runs.
 */
package mlbb

import model.AuthStatus
import com.ss.android.ugc.aweme.relation.auth.api.AuthApiService
import com.ss.android.ugc.aweme.relation.auth.api.IAuthApi
import processor.SyncAuthProcessor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import tracker.SyncTracker
import relation.auth.AuthContext
import model.AuthResult

/**
 * mlbb sync business processor
 */
internal class MlbbSyncAuthProcessor(
    private val authApiService: IAuthApi = AuthApiService
) : SyncAuthProcessor() {

    override suspend fun process(authContext: AuthContext): AuthResult {
        // For example, needSync true with a successful result returns status SYNC and sends no
        // request.
        return if (authContext.inputParams.authParams.needSync()) {
            if (!authContext.outputParams.authResult.isSuccess()) createSyncFlow(
                authContext,
                isManual = true
            ).first() else authContext.outputParams.copy(status = AuthStatus.SYNC)

        } else {
            createSyncFlow(authContext, isManual = false).first()
        }
    }

    /**
     * The flow is cold: nothing, not even the tracking call, runs until first() collects it, and
     * it emits exactly one value.
     */
    private fun createSyncFlow(
        authContext: AuthContext, isManual: Boolean
    ): Flow<AuthResult> = flow {
        SyncTracker.trackSyncStart(isManual)
        // runCatching turns any exception from the call or from checkValid into the failure branch
        // instead of propagating it.
        val result = runCatching {
            val manualSync =
                authContext.inputParams.bundle?.getBoolean("is_manual") == true
            authApiService.syncAuth(
                6, isManual, manualSync
            ).checkValid()
        }
        when {
            // A successful sync maps to true and a failed one to false.
            result.isSuccess -> emit(
                authContext.outputParams.copy(
                    authContext.outputParams.authResult.copy(
                        isUserRefuse = true
                    ), status = AuthStatus.SYNC
                )
            )


            result.isFailure -> emit(
                authContext.outputParams.copy(
                    authResult = authContext.outputParams.authResult.copy(
                        isUserRefuse = false
                    ), AuthStatus.SYNC
                )
            )
        }
    }
}
