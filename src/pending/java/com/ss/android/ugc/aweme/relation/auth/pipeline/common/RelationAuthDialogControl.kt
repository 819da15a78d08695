/*
 * Runs the contact-permission step of a relation auth pipeline. It asks the system for
 * READ_CONTACTS and, depending on the result, shows a privacy notice, a pre-permission dialog or a
 * go-to-settings dialog, then resumes the suspended caller with true or false. The class is a
 * lifecycle observer: attach registers it on the activity, and openSettings registers it again
 * while the user is in system settings. On the next ON_RESUME, onStateChanged reads the permission
 * and hands it through responseChannel to the waiting coroutine. Each dialog choice is logged to
 * AppLogEvent and RelationMetrics, and ON_DESTROY tears everything down.
 */
package com.ss.android.ugc.aweme.relation.auth.pipeline.common

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import c22.AuthRequest
import c22.ProviderResponseContent
import com.bytedance.bpea.cert.token.TokenCert
import com.bytedance.keva.Keva
import com.bytedance.snail.account.api.AccountApi
import com.ss.android.ugc.aweme.base.utils.AppContextUtils
import relation.auth.AuthContext
import relation.auth.AuthRequestFactory
import ui.toast.ToastBuilder2
import app.brasalor.RegionLoginFlag
import tracking2.AppLogEvent
import relation.api.FriendsServiceDelegate
import iu0.ActivityFragments
import j32.MetricsReporter
import app.permission2.PermissionCallback
import app.permission2.PermissionManager
import app.permission2.PermissionUtils
import app.permission2.RequestParam
import app.permission2.ResultInterceptor
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import l12.RelationServices
import m22.ChatroomAlbumBtnSlotAssem
import m22.LaunchConfig
import m22.PipelineAttachEvent
import m22.RelationMetrics
import m22.RelationMetrics.MetricOptions
import app.util4.AppLogger
import mq.PermissionResult
import mq.PermissionResult.PermissionStatus
import app.params.ParamsBuilder
import o32.ConsumerRequestParam
import o32.FacebookLoginHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import resources.R
import ss0.DialogBuilder
import ss0.DialogBuilderFactory
import app.brasalor.FbRegionDebugConfig
import u12.FrequencyData
import uc1.PermissionPopupButtonExp
import ui.actiongroup.actionGroup
import app.privacy2.PhoneNumberPrivacyHelper
import briterex.FacebookTokenSource
import kotlin.coroutines.resume

class RelationAuthDialogControl(
    private val context: Context,
    private val scope: CoroutineScope
) : LifecycleEventObserver {
    /**
     * Built lazily from the constructor context. The interceptor's THIS_OPERATION_NOT_PERMITTED
     * branch shows it, and the permission callback hides it after every result.
     */
    private val consumerParam: ConsumerRequestParam by lazy {
        ConsumerRequestParam(context)
    }

    /**
     * Read from the friends settings on first access and cached by lazy.
     */
    private val freqLimit: Int by lazy {
        FriendsServiceDelegate.getSettings().getFreqLimit()
    }

    /**
     * Count stored in the pipeline extras under "freq_data_before_pipeline". It is 0 when
     * authContext is unset, extras are null or no FrequencyData is present. Callers add one, so a
     * stored count of 2 is reported as 3.
     */
    private val currentFreq: Int
        get() {
            if (!::authContext.isInitialized) return 0
            return authContext.getParams().getExtras()
                ?.getParcelable<FrequencyData>("freq_data_before_pipeline")?.getCount()
                ?: 0
        }

    private val facebookTokenSource: FacebookTokenSource by lazy {
        RelationServices.getFacebookTokenSource()
    }

    /**
     * Must be assigned before requestContactActualPermission, showContactDialog or onDismiss run,
     * because they read it without an isInitialized check; reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authContext: AuthContext

    /**
     * Set by registerObserver and cleared on the first ON_RESUME, so an attach in between does not
     * register again.
     */
    private var observerRegistered = false

    // Carries the contact permission state once the user comes back from the system settings.
    private val responseChannel: Channel<Boolean> by lazy {
        Channel<Boolean>()
    }

    /**
     * True from the moment openSettings adds the observer until the next ON_RESUME. This keeps a
     * second settings trip from adding the observer again while one is pending.
     */
    private var waitingForSettings = false

    /**
     * When true, the first ON_RESUME handled after attach shows the settings toast once and clears
     * the flag.
     */
    private var showToastOnResume = false

    /**
     * Suspends until the READ_CONTACTS request ends. The interceptor sees the status first and may
     * detour through a dialog or notice before calling proceed or finish. The callback then
     * resumes with true only on GRANTED.
     */
    suspend fun requestContactActualPermission(
        providerContent: ProviderResponseContent
    ): Boolean = suspendCancellableCoroutine { cont ->
        PermissionManager.from(
            AuthRequestFactory.getHost(authContext.getParams()),
            TokenCert.with("bpea-pipeline_obtain_contact_access")
        ).permissions("android.permission.READ_CONTACTS")
            .addInterceptor(object : ResultInterceptor() {
                override fun intercept(request: RequestParam?, vararg permissionsStatus: PermissionResult) {
                    // Only one permission is requested, so only the first status is read.
                    when (permissionsStatus[0].getStatus()) {
                        PermissionStatus.GRANTED -> {
                            request?.finish()
                        }

                        // Permanent denial shows the settings dialog, which can resume cont itself
                        // with the settings result or with false; finish ends the system request.
                        PermissionStatus.DENIED_PERMANENT -> {
                            openSettingsDialog(context, cont)
                            request?.finish()
                        }

                        // The branch depends on providerContent: direct types show the privacy
                        // notice and go on to the system prompt, pre-dialog types first ask
                        // through showContactDialog, and any other type goes straight to the
                        // prompt.
                        PermissionStatus.THIS_OPERATION_NOT_PERMITTED ->
                            if (AuthRequestFactory.getDirectRequestTypes().contains(providerContent)) {
                                val builder = PhoneNumberPrivacyHelper.Param(
                                    authContext.getParams().getSource().getEnterFrom(),
                                    authContext.getParams().getSource().getEnterMethod(),
                                    currentFreq + 1
                                )
                                consumerParam.show(builder)
                                request?.proceed()
                            } else if (AuthRequestFactory.getPreDialogTypes().contains(providerContent)) {
                                // Launched because the interceptor cannot suspend. If scope is
                                // cancelled while the dialog is open, showContactDialog throws and
                                // neither proceed nor finish runs.
                                scope.launch {
                                    val granted = showContactDialog(
                                        context, AuthRequest.CONTACT, "authorize"
                                    )
                                    if (granted) {
                                        request?.proceed()
                                    } else {
                                        request?.finish()
                                    }
                                }
                            } else {
                                request?.proceed()
                            }

                        else -> {

                        }
                    }
                }
            }).request(object : PermissionCallback {
                override fun onResult(vararg results: PermissionResult) {
                    // Reported for every callback before the per-status event.
                    MetricsReporter.report(LaunchConfig(authContext, "system"))
                    when (results[0].getStatus()) {
                        PermissionStatus.GRANTED -> {
                            // Success event with the "system" source; the denial events below
                            // differ only by errCode.
                            MetricsReporter.report(ChatroomAlbumBtnSlotAssem(authContext, "system", true))
                            onMetric(MetricOptions.ALLOW)
                            cont.resume(true)
                        }

                        // errCode 0 marks a not-permitted result, and errCode 1 below marks a
                        // permanent denial.
                        PermissionStatus.THIS_OPERATION_NOT_PERMITTED -> {
                            MetricsReporter.report(
                                ChatroomAlbumBtnSlotAssem(authContext, "system", false, errCode = 0)
                            )
                            onMetric(MetricOptions.DENY)
                            onDismiss()
                            cont.resume(false)
                        }

                        PermissionStatus.DENIED_PERMANENT -> {
                            MetricsReporter.report(
                                ChatroomAlbumBtnSlotAssem(authContext, "system", false, errCode = 1)
                            )
                            onMetric(MetricOptions.DENY)
                            onDismiss()
                            cont.resume(false)
                        }

                        else -> {

                        }
                    }
                    // Runs for every status and hides the notice shown by the interceptor. For
                    // statuses other than the three handled above, cont is not resumed here.
                    consumerParam.hide()
                }
            })
    }

    fun attach(activity: FragmentActivity) {
        registerObserver(activity)
    }

    /**
     * takeIf skips the activity while observerRegistered is set, so the observer and EventBus are
     * added once per attach cycle.
     */
    private fun registerObserver(activity: FragmentActivity?) {
        activity?.takeIf {
            !observerRegistered
        }?.apply {
            lifecycle.addObserver(this@RelationAuthDialogControl)
            observerRegistered = true
            try {
                EventBus.getDefault().register(this@RelationAuthDialogControl)
            } catch (e: EventBusException) {
                // This class declares no subscriber methods, so registration is skipped.
            }
        }
        // Reported on every call, even when the activity is null or registration was skipped.
        MetricsReporter.report(PipelineAttachEvent())
    }

    /**
     * The dialog cannot be cancelled, so only its buttons end the wait: action 0 resumes with true
     * and action 1 with false. Messages use currentFreq + 1, as in onMetric.
     */
    suspend fun showContactDialog(
        context: Context, affectedBy: AuthRequest, tag: String, bundle: Bundle? = null
    ): Boolean = suspendCancellableCoroutine { cont ->
        var debugMessage = ""
        // The title stays empty unless the region debug flag is on and the request is Facebook. In
        // that case the current user's region id selects one of two fixed prefixes, and any other
        // id gives an empty title.
        if (FbRegionDebugConfig.isRegionInFbLoginDialogExposed() && affectedBy == AuthRequest.FACEBOOK) {
            val currentUserId = AccountApi.ACCOUNT_API.get().getCurUser().uid
            // When the current user has no uid, no region is looked up and the title stays empty.
            currentUserId?.let { uid ->
                val currentRegionId = facebookTokenSource.getRegionId(uid)
                debugMessage = when (currentRegionId) {
                    "1180" -> "Region-T: "
                    "1233" -> "Region-M: "
                    else -> ""
                }
                AppLogger.log(
                    "FacebookMTSync",
                    "[RelationAuthDialogControl] The debug message on dialog for region is $debugMessage"
                )
            }
        }

        val dialog = DialogBuilder(context)
            .setTitle(debugMessage)
            .setContent(
                AuthRequestFactory.buildMessage(
                    affectedBy, context, bundle, PhoneNumberPrivacyHelper.Param(
                        authContext.getParams().getSource().getEnterFrom(),
                        authContext.getParams().getSource().getEnterMethod(),
                        currentFreq + 1
                    )
                )
            )
            .actionGroup {
                positive(PermissionPopupButtonExp.getPrimaryBtnText())
                negative(PermissionPopupButtonExp.getSecondaryBtnText())
            }.setCancelable(false).setOnActionClick {
                // onClickItem logs status 3 for the positive action and 0 for the negative one,
                // the same mapping as in openSettingsDialog.
                when (it.getClickedAction()) {
                    0 -> {
                        onClickItem(3)
                        // The choice metric is logged only for contact requests; Facebook dialogs
                        // log the click alone.
                        if (affectedBy == AuthRequest.CONTACT) {
                            onMetric(MetricOptions.ALLOW)
                        }
                        // The isActive check keeps a continuation that was already resumed or
                        // cancelled from being resumed again.
                        if (cont.isActive) {
                            cont.resume(true)
                        }
                    }

                    1 -> {
                        onClickItem(0)
                        if (affectedBy == AuthRequest.CONTACT) {
                            onMetric(MetricOptions.DENY)
                        }
                        onDismiss()
                        if (cont.isActive) {
                            cont.resume(false)
                        }
                    }
                }
            }.setOnShowListener {
                // Posts the show event each time the dialog appears.
                onDialogCancelled()
            }
            .build()
        // Facebook dialogs get extra decoration before they are shown.
        if (affectedBy == AuthRequest.FACEBOOK) {
            FacebookLoginHelper.decorate(dialog, context)
        }
        dialog.show()
    }

    // Suspends without ever resuming; only cancellation ends it.
    suspend fun requestAuthorization(activity: FragmentActivity, authContext: AuthContext): Boolean =
        suspendCancellableCoroutine {
        }

    /**
     * Does nothing when authContext is unset. Otherwise it logs the choice with the source fields
     * and currentFreq + 1.
     */
    private fun onMetric(options: MetricOptions) {
        if (!::authContext.isInitialized) {
            return
        }
        RelationMetrics.logChoice(
            authContext.getParams().getSource().getEnterFrom(),
            authContext.getParams().getSource().getEnterMethod(),
            currentFreq + 1,
            options
        )
    }

    /**
     * When authContext is unset, no dialog appears and cont is left to the permission callback.
     * The body text depends on PhoneNumberPrivacyHelper.isNewTextEnabled.
     */
    private fun openSettingsDialog(context: Context, cont: CancellableContinuation<Boolean>) {
        if (!::authContext.isInitialized) {
            return
        }
        DialogBuilderFactory.create(context).setContent(
            if (PhoneNumberPrivacyHelper.isNewTextEnabled()) {
                PhoneNumberPrivacyHelper.buildDescription(
                    AppContextUtils.getAppContext(),
                    PhoneNumberPrivacyHelper.Param(
                        authContext.getParams().getSource().getEnterFrom(),
                        authContext.getParams().getSource().getEnterMethod(),
                        currentFreq + 1
                    )
                )
            } else {
                context.getString(R.string.contacts_popup_description)
            }
        )
            .actionGroup {
                positiveRes(R.string.contacts_open_settings)
                negative(PermissionPopupButtonExp.getSecondaryBtnText())
            }
            .setCancelable(false)
            .setOnActionClick {
                when (it.getClickedAction()) {
                    0 -> {
                        onClickItem(3)
                        onMetric(MetricOptions.OPEN_SETTINGS)
                        // Does not resume cont here. openSettings resumes it later with the
                        // permission found after the user returns.
                        openSettings(context, cont)
                    }

                    1 -> {
                        onClickItem(0)
                        onMetric(MetricOptions.DENY)
                        onDismiss()
                        if (cont.isActive) {
                            cont.resume(false)
                        }
                    }
                }
            }.setOnShowListener { onDialogCancelled() }.build().show()
    }

    /**
     * Adds the observer once per pending trip, stores a Keva flag keyed by the current uid, opens
     * app settings and waits for onStateChanged's answer. If no activity is found, no observer is
     * added, so the wait lasts until scope is cancelled.
     */
    private fun openSettings(context: Context, cont: CancellableContinuation<Boolean>) {
        (ActivityFragments.findActivity(context))?.takeIf {
            !waitingForSettings
        }?.apply {
            lifecycle.addObserver(this@RelationAuthDialogControl)
            waitingForSettings = true
        }
        Keva.getRepo("cold_boot_for_fb_and_ctx").storeBoolean(
            "click_contact_open_setting"
                    + AccountApi.ACCOUNT_API.get().getCurUser().uid,
            true
        )
        PermissionUtils.openAppSettings(context)
        scope.launch {
            // responseChannel is a rendezvous channel, so onStateChanged's trySend delivers only
            // if this receive is already suspended; it is launched before the user can come back.
            val granted = responseChannel.receive()
            if (cont.isActive) {
                cont.resume(granted)
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Clears the flag before sending, so later resumes are not treated as a return from
        // settings.
        if (waitingForSettings && event == Lifecycle.Event.ON_RESUME) {
            waitingForSettings = false
            if (FriendsServiceDelegate.getPermissionService().hasContactPermission()) {
                responseChannel.trySend(true)
            } else {
                responseChannel.trySend(false)
            }
        }

        // Clearing the flag on the first resume after attach lets a later attach register again.
        if (observerRegistered && event == Lifecycle.Event.ON_RESUME) {

            observerRegistered = false
            if (showToastOnResume) {
                showToastOnResume = false
                ActivityFragments.findActivity(context)?.let {
                    ToastBuilder2(it).setMessageRes(R.string.contacts_settings_toast)
                        .show()
                }
            }
        }

        // Removes the observer and cancels scope, which ends any coroutine still waiting on a
        // dialog or on the channel. Cancelling the channel makes a pending receive throw. EventBus
        // is unregistered only when registration succeeded.
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
            scope.cancel()
            responseChannel.cancel()
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }
    }

    /**
     * Reads authContext without a check. It records the cancel time only when the extras mark the
     * pop-up as passive.
     */
    private fun onDismiss() {
        val extras = authContext.getParams().getExtras()
        if (extras?.getBoolean("is_passive_pop_up") == true) {
            RegionLoginFlag.getInstance().getRepo().storeLong("last_click_cancel_time", System.currentTimeMillis())
        }
    }

    /**
     * Posts the "show_authorize_pop_up" event with fixed contact and settings_page parameters.
     * Both dialogs call it from their show listeners.
     */
    private fun onDialogCancelled() {
        AppLogEvent("show_authorize_pop_up", ParamsBuilder.newBuilder()
            .appendParam("enter_from", "settings_page")
            .appendParam("type", "contact")
            .appendParam("enter_method", "click_button").builder()
        ).post()
    }

    /**
     * status is 3 for the positive button and 0 for the negative one; the other parameters are
     * fixed.
     */
    private fun onClickItem(status: Int) {
        AppLogEvent("click_authorize_pop_up", ParamsBuilder.newBuilder()
            .appendParam("enter_from", "settings_page")
            .appendParam("type", "contact")
            .appendIntParam("status", status)
            .appendParam("enter_method", "click_button").builder()
        ).post()
    }

    companion object {

    }
}
