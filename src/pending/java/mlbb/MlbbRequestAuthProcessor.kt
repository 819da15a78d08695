/*
 * Decides, for one auth step, whether to show the user a dialog, and records the outcome in the
 * result's isUserRefuse flag, always with status REQUEST. When the current result still needs a
 * sync, a dialog is shown again only for triggers in the retry list. Otherwise the dialog list
 * decides, and a successful dialog also records the authorization. dialogControl.prepare runs
 * first on every path.
 */
package mlbb

import model.AuthRequest
import model.AuthStatus
import com.ss.android.ugc.aweme.relation.auth.pipeline.common.RelationAuthDialogControl
import processor.AuthProcessor
import relation.auth.AuthContext
import core.AuthRules
import model.AuthResult

/**
 * Handles mlbb request authentication
 */
internal class MlbbRequestAuthProcessor(
    private val dialogControl: RelationAuthDialogControl
) : AuthProcessor() {

    override suspend fun process(authContext: AuthContext): AuthResult {
        dialogControl.prepare(authContext)
        val context = authContext.inputParams.activity
        val action = authContext.inputParams.authParams.getTriggerFrom()

        return if (authContext.outputParams.authResult.isNeedSync()) {
            // A result that needs a sync must not already be successful; otherwise check throws
            // IllegalStateException.
            check(!authContext.outputParams.authResult.isSuccess()) { "wrong status in MlbbRequestAuthProcessor" }
            // For retry triggers the flag takes the dialog's return value; any other trigger gets
            // true without a dialog.
            if (AuthRules.retryDialogProviders().contains(action)) {
                // repeat show dialog
                val showSuccess = dialogControl.showDialog(context, AuthRequest.MLBB, "user")
                return authContext.outputParams.copy(
                    authContext.outputParams.authResult.copy(
                        isUserRefuse = showSuccess
                    ), AuthStatus.REQUEST
                )
            }
            return authContext.outputParams.copy(
                authContext.outputParams.authResult.copy(
                    isUserRefuse = true
                ),
                AuthStatus.REQUEST
            )
        } else {
            // whether to send the dialog
            if (AuthRules.dialogProviders().contains(action)) {
                val showSuccess =
                    dialogControl.showDialog(context, AuthRequest.MLBB, "user")
                // Only a successful dialog records authorization, built from the input params, and
                // returns true; a failed dialog returns false.
                if (showSuccess) {
                    dialogControl.recordAuth(AuthRules.buildRecord(authContext.inputParams))
                    return authContext.outputParams.copy(
                        authContext.outputParams.authResult.copy(
                            isUserRefuse = true
                        ), AuthStatus.REQUEST
                    )
                }
                return authContext.outputParams.copy(
                    authContext.outputParams.authResult.copy(
                        isUserRefuse = false
                    ), AuthStatus.REQUEST
                )
            }
            // no pop-up window
            return authContext.outputParams.copy(
                authContext.outputParams.authResult.copy(
                    isUserRefuse = true
                ),
                AuthStatus.REQUEST
            )
        }
    }
}
