/*
 * Decides whether a request may upload. It parses the request's log scene with SceneMapper, asks
 * the relation sync checker whether that scene passes, reports the outcome under the Facebook
 * client value, and returns the previous state with isUploadable set to match.
 */
package relation.auth.fb

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import relation.auth.AuthContext
import relation.auth.log.AuthLogEvent
import relation.auth.log.reportAuthEvent
import relation.auth.model.AuthRequest
import relation.auth.model.AuthResult
import relation.auth.model.AuthStatus
import relation.auth.pipeline.AuthProcessor
import app.util4.SceneMapper
import relation.service.RelationServices

class FbUploadAuthProcessor : AuthProcessor() {
    override suspend fun process(authContext: AuthContext): AuthResult {
        // Only the sync check runs off the calling thread; reporting and the result are built afterwards
        val res = withContext(Dispatchers.IO) {
            val scene = SceneMapper.parseScene(authContext.requestInfo.logInfo.scene)
            RelationServices.syncChecker().checkMtSync(scene)
        }
        // Both branches return AuthStatus.UPLOAD. Only isUploadable differs, and copy keeps every
        // other field of the last result's state.
        return if (res) {
            reportUploadAuth(true, authContext)
            AuthResult(
                authContext.lastResult.state.copy(isUploadable = true),
                AuthStatus.UPLOAD
            )
        } else {
            reportUploadAuth(false, authContext)
            AuthResult(
                authContext.lastResult.state.copy(isUploadable = false),
                AuthStatus.UPLOAD
            )
        }
    }


    /**
     * The raw logInfo scene string is logged, not the parsed scene used for the check.
     */
    private fun reportUploadAuth(allowed: Boolean, authContext: AuthContext) {
        reportAuthEvent(
            AuthLogEvent(
                scene = authContext.requestInfo.logInfo.scene,
                source = authContext.requestInfo.logInfo.source,
                client = AuthRequest.FACEBOOK.value,
                allowed = allowed
            )
        )
    }
}
