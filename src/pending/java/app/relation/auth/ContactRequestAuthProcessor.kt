/*
 * Decides the contact-permission flag for a relation-auth request, and always returns the result
 * with REQUEST status. The dialog control is reset for this context first. When the request params
 * mark contacts as required, the outcome depends on whether they were already marked granted and
 * on whether the session's provider is listed in AuthSupport.providers. When contacts are not
 * required, the dialog control's confirm call for the provider decides the flag.
 */
package app.relation.auth

import android.util.Log
import com.ss.android.ugc.aweme.relation.auth.pipeline.common.RelationAuthDialogControl
import relation.auth.AuthContext
import relation.auth.AuthProcessor
import relation.auth.AuthRequest
import relation.auth.AuthResult
import relation.auth.AuthStatus

class ContactRequestAuthProcessor(
    private val dialogControl: RelationAuthDialogControl
) : AuthProcessor() {

    override suspend fun process(authContext: AuthContext): AuthResult {
        // Reset runs before any branch, so both the show and confirm calls below work on state
        // prepared for this context.
        dialogControl.reset(authContext)
        val applicationContext = authContext.request.context
        val request = authContext.request
        val session = request.session
        val result = authContext.result
        val params = result.params
        // Every branch copies the params and changes only contactGranted, so all other params pass
        // through unchanged.
        return if (params.contactRequired) {
            if (params.contactGranted) {
                AppLogger.error(
                    "RelationAuthPipeline",
                    "Contact request auth processor fails. Uid and Did contact already granted."
                )
                result.withStatus(
                    params.copy(
                        contactGranted = false
                    ), AuthStatus.REQUEST
                )
            } else {
                val provider = session.provider
                // Only providers in this set get the contact dialog, and its answer becomes the
                // flag; any other provider is marked granted without asking.
                if (provider in AuthSupport.providers) {
                    val contactGranted = dialogControl.show(
                        applicationContext, AuthRequest.CONTACT, "user"
                    )
                    result.withStatus(
                        params.copy(contactGranted = contactGranted),
                        AuthStatus.REQUEST
                    )
                } else {
                    result.withStatus(params.copy(contactGranted = true), AuthStatus.REQUEST)
                }
            }
        } else {
            // The confirmation result is logged at debug level and then stored as the flag.
            val contactGranted = dialogControl.confirm(session.provider)
            Log.d(
                "RelationAuthPipeline", "ContactRequestAuthProcessor result: ${contactGranted}"
            )
            result.withStatus(params.copy(contactGranted = contactGranted), AuthStatus.REQUEST)
        }
    }
}
