/*
 * Settles the contact-sync step of relation auth and returns a result with SYNC status. If the
 * session has sync enabled and contacts are already granted, it returns at once without a network
 * call. Otherwise it runs invokeSyncApi and takes that flow's first value. onlyEnabledSuccess is
 * true only on the sync-enabled path. The sync flow emits exactly one result because runCatching
 * yields either a success or a failure, so first() always receives a value. The email and contact
 * sync flags are worked out from provider rules and stored grants.
 */
package app.relation.auth

import com.bytedance.keva.Keva
import com.bytedance.snail.account.api.AccountApi
import com.ss.android.ugc.aweme.base.api.BaseResponse
import com.ss.android.ugc.aweme.relation.auth.api.AuthApiService
import com.ss.android.ugc.aweme.relation.auth.api.IAuthApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import relation.auth.AuthContext
import relation.auth.AuthRequest
import relation.auth.AuthResult
import relation.auth.AuthStatus
import relation.auth.SyncAuthProcessor

class ContactSyncAuthProcessor constructor(
    private val authApiService: IAuthApi = AuthApiService
) : SyncAuthProcessor() {

    override suspend fun process(authContext: AuthContext): AuthResult {
        // Sync enabled and granted: only the status is changed to SYNC. Sync enabled and not
        // granted: a call with onlyEnabledSuccess = true. Sync disabled: a call with false.
        val result = if (authContext.request.session.syncEnabled) {
            if (authContext.result.params.contactGranted) {
                authContext.result.copy(status = AuthStatus.SYNC)
            } else {
                invokeSyncApi(
                    authContext,
                    onlyEnabledSuccess = true
                ).first()
            }
        } else {
            invokeSyncApi(
                authContext,
                onlyEnabledSuccess = false
            ).first()
        }
        return result
    }

    private fun invokeSyncApi(
        authContext: AuthContext, onlyEnabledSuccess: Boolean
    ): Flow<AuthResult> {
        // These flags are computed when invokeSyncApi is called, not when the flow is collected,
        // so they reflect the stored state at that moment.
        val syncEmail = shouldRequestEmail(authContext)
        val syncContact = shouldRequestContact(authContext)
        return flow {
            // The sync state is updated before the request is sent, whatever the request's
            // outcome.
            FriendsServiceDelegate.syncState()
                .setSyncEnabled(onlyEnabledSuccess)

            authContext.request.trackInfo.enterMethod
            // When extras are absent or lack the key, the sync is treated as not manual.
            val isManualSync = authContext.request.extras?.getBoolean("is_manual") ?: false
            // Exceptions thrown by the call, by checkValid or by either cast all become a failed
            // result instead of propagating.
            val result = runCatching {
                (authApiService.syncSocialRelationStatus(
                    20,
                    onlyEnabledSuccess,
                    isManualSync,
                    syncEmail,
                    syncContact,
                ) as BaseResponse).checkValid() as BaseResponse
            }
            if (result.isSuccess) {
                // On success the stored email and contact grants are set to the flags that were
                // sent, so a later shouldRequest check falls back to these values.
                RelationAuthPreferences.authState(AuthRequest.EMAIL)
                    .setGranted(syncEmail)
                RelationAuthPreferences.authState(AuthRequest.CONTACT)
                    .setGranted(syncContact)
                emit(
                    authContext.result.withStatus(
                        authContext.result.params.copy(
                            contactGranted = true
                        ), AuthStatus.SYNC
                    )
                )
            }
            // A failure is reported only when onlyEnabledSuccess is true. The per-user flag key
            // embeds the current user id, so each account keeps its own failure marker.
            if (result.exceptionOrNull() != null) {
                if (onlyEnabledSuccess) {
                    ReportUtils.report(SyncReportEvent(authContext, failed = true))
                }
                Keva.getRepo("cold_boot_for_fb_and_ctx").storeBoolean(
                    "contact_sync_on_failure${AccountApi.ACCOUNT_API.get().curUserId}",
                    true
                )
                emit(
                    authContext.result.withStatus(
                        authContext.result.params.copy(
                            contactGranted = false
                        ), AuthStatus.SYNC
                    )
                )
            }
        }
    }

    //region Private
    private fun shouldRequestEmail(authContext: AuthContext) = when {
        // Blocked is checked before forced, so a provider that is both blocked and forced gets
        // false.
        ProviderSupport.isEmailSyncBlocked(authContext) -> false
        ProviderSupport.isEmailSyncForced(authContext) -> true
        else -> RelationAuthPreferences.authState(AuthRequest.EMAIL).isGranted()
    }

    private fun shouldRequestContact(authContext: AuthContext) = with(authContext.request.session) {
        syncEnabled
    }.let {
        when {
            // Same precedence as for email: blocked wins, then forced, then the stored contact
            // grant.
            ProviderSupport.isContactSyncBlocked(authContext) -> false
            ProviderSupport.isContactSyncForced(authContext) -> true
            else -> RelationAuthPreferences.authState(AuthRequest.CONTACT)
                .isGranted()
        }
    }
    //endregion
}
