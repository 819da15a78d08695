/*
 * Decides whether contact upload is allowed and returns the result with UPLOAD status and
 * contactGranted set to that decision. The base decision comes from the upload checker for the
 * scene parsed from the enter method. When the PII check is enabled and contacts are already
 * granted, the contact-book syncing privacy setting replaces that decision. The final value is
 * reported before the result is returned.
 */
package app.relation.auth

import app.privacy.SyncKey
import relation.auth.AuthContext
import relation.auth.AuthRequest
import relation.auth.AuthResult
import relation.auth.AuthStatus
import relation.auth.UploadAuthProcessor

class ContactUploadAuthProcessor constructor() : UploadAuthProcessor() {

    override suspend fun process(authContext: AuthContext): AuthResult {
        val scene = SceneMapper.parseScene(authContext.request.trackInfo.enterMethod)
        var uploadEnabled = RelationAuthPreferences.uploadChecker().isUploadAllowed(
            scene
        )
        // The privacy setting is consulted only after the checker allows upload, so it can keep or
        // revoke permission but never grant it when the checker refused.
        if (uploadEnabled) {
            val preferences = RelationAuthPreferences
            if (PhoneNumberPrivacyHelper.isPiiM2Enabled() && preferences.authState(AuthRequest.CONTACT)
                    .isGranted()
            ) {
                uploadEnabled = preferences.privacySettings().isEnabled(
                    SyncKey.CONTACT_BOOK_SYNCING.value
                )
            }
        }
        logUploadEvent(uploadEnabled, authContext)
        return authContext.result.withStatus(
            authContext.result.params.copy(
                contactGranted = uploadEnabled
            ), AuthStatus.UPLOAD
        )
    }

    /**
     * The report always carries the CONTACT auth scene, along with the request's enter method and
     * main scene.
     */
    private fun logUploadEvent(success: Boolean, authContext: AuthContext) {
        ReportUtils.report(
            UploadReportEvent(
                enterMethod = authContext.request.trackInfo.enterMethod,
                mainScene = authContext.request.trackInfo.mainScene,
                authScene = AuthRequest.CONTACT.value,
                success = success
            )
        )
    }
}
