/*
 * Manages contact sync for the settings screen: it reads whether contact permission and sync are
 * on, runs the permission/auth flow, deletes uploaded contact data and polls the server until the
 * deletion shows as done. Deletion sends a delete request, whose response shows a toast and calls
 * back, and at the same time starts a one-second Observable whose ticks PeriodicCheckCallback
 * turns into at most ten spaced status checks. Polling state lives in static fields shared with
 * PeriodicCheckCallback, and reset() ends a round. Server responses are handled on the UI thread
 * executor, and toasts are posted through TaskRunner.
 */
package contactsync;

import activityutil.ActivityFragments;

import android.app.Activity;
import android.content.Context;

import androidx.core.content.ContextCompat;

import app.meta.AppContext;

import authpipeline.AuthFlow;

import com.bytedance.snail.account.api.AccountApi;
import com.bytedance.snail.settings.impl.synccontact.api.SocialRelationApis;
import com.bytedance.snail.settings.impl.synccontact.api.SocialRelationDataCheckResponse;
import com.ss.android.ugc.aweme.base.api.BaseResponse;
import com.ss.android.ugc.aweme.utils.TaskRunner;
import com.ss.android.ugc.aweme.profile.model.SocialPlatformConfig;
import com.ss.android.ugc.aweme.utils.ResponseUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.storage3.SnailLogger;

import io.reactivex.Observable;

import resources.Strings;

import app.settings.task.SyncMode;

import bolts.Task;

import kotlin.text.StringsKt;

import ui.toast.ToastBuilder2;

public final class SyncContactUtil {
    /**
     * Subscription to the current polling Observable; startPeriodicCheck and reset dispose it, and
     * PeriodicCheckCallback also disposes it once ten checks have run.
     */
    private static Disposable periodicTask;
    /**
     * Number of status checks run in the current round; PeriodicCheckCallback ends the round when
     * this reaches 10.
     */
    private static int checkCount;
    /**
     * Gap in ticks (seconds) from totalDelay to the next check; drawn from 5 to 9 after each
     * check, and 0 after reset.
     */
    private static long nextDelay;
    /**
     * Tick number at which the last check ran; the next check fires on tick totalDelay +
     * nextDelay.
     */
    private static long totalDelay;
    public static final SyncContactUtil INSTANCE = new SyncContactUtil();

    public static final long getNextDelay() {
        return nextDelay;
    }

    public static final Disposable getPeriodicTask() {
        return periodicTask;
    }

    public static final long getTotalDelay() {
        return totalDelay;
    }

    public static final int getCheckCount() {
        return checkCount;
    }

    public static final void setNextDelay(long nextDelay) {
        SyncContactUtil.nextDelay = nextDelay;
    }

    public static final void setTotalDelay(long totalDelay) {
        SyncContactUtil.totalDelay = totalDelay;
    }

    public static final void setCheckCount(int checkCount) {
        SyncContactUtil.checkCount = checkCount;
    }

    /**
     * Static bridge that lets SyncFlowCollector, which lives outside this class, reach the private
     * showTip.
     */
    public static final void callShowTip(SyncContactUtil util, int resId, Context context) {
        util.showTip(resId, context);
    }

    // ==================== Public API ====================

    /**
     * Check if the app has contact permission
     */
    public final boolean hasContactPermission() {
        // ContextCompat returns PERMISSION_DENIED (-1) or PERMISSION_GRANTED (0), so any value
        // other than -1 counts as granted. Any exception is logged with its stack trace, and the
        // method then returns false.
        boolean granted = false;
        try {
            if (ContextCompat.checkSelfPermission(AppContext.INSTANCE.getContext(), "android.permission.READ_CONTACTS") != -1) {
                granted = true;
            }
        } catch (Exception e) {
            SnailLogger.errorDefault(SnailLogger.instance, "SyncContactUtil", false, new LogException(e), 2, null);
        }
        return granted;
    }

    /**
     * Check if social relation is enabled (Contacts sync enabled)
     */
    public final boolean hasSocialRelationEnabled() {
        // Scans the current user's social access entries for platform id 20, the same id the check
        // and delete requests use, and returns that entry's sync status. A null list or a missing
        // entry yields false.
        List<SocialPlatformConfig> socialRelationList = AccountApi.ACCOUNT_API.getApi().getCurUser().getSocialData().getAllAccessInfos();
        if (socialRelationList != null) {
            for (SocialPlatformConfig item : socialRelationList) {
                if (item.getSocialPlatform() == 20) {
                    return item.isSyncStatus();
                }
            }
        }
        return false;
    }

    /**
     * Remove contact data and start status checking
     *
     * @param context Used to show system toast.
     * @param removeContactCallback Called when request finished.
     * @param checkRemoveContactCallback Callback to check the remove result. Param is whether contact data still remains(true) or not(false).
     */
    public final Object removeContacts(Context context, Function0<Unit> removeContactCallback,
            Function1<? super Boolean, Unit> checkRemoveContactCallback, Continuation<? super Unit> continuation) {
        SnailLogger.debugDefault(SnailLogger.instance, "SyncContactUtil", false, LogRemoveContacts.INSTANCE, 2, null);
        // The continuation is never used, and the method returns Unit without suspending. Polling
        // starts right after the delete request is sent, without waiting for its response; with
        // the counters at zero, the first status check runs on tick 0.
        removeContactData(context, removeContactCallback);
        startPeriodicCheck(checkRemoveContactCallback);
        return Unit.INSTANCE;
    }

    /**
     * Update the contact permission status and change the social relation data.
     *
     * @param hasContactPermission Whether contact permission be granted by the user
     * @param isManual Whether the operation is manual or not
     * @param scope The coroutine scope
     * @param callback The callback after update the data.
     */
    public final Object updateContactPermission(boolean hasContactPermission, boolean isManual, boolean showDialog,
            Context context, CoroutineScope scope, Function1<? super SyncMode, Unit> callback,
            Continuation<? super Unit> continuation) {
        SnailLogger.debugDefault(SnailLogger.instance, "SyncContactUtil", false, new LogPermissionUpdate(hasContactPermission), 2, null);
        // AuthFlow.create uses the BuildAuthPipeline to set up the steps, and start() yields a
        // flow of AuthResults. Each result is handed to SyncFlowCollector, which reports the
        // resulting SyncMode to the callback.
        Object result = AuthFlow.create(context, new BuildAuthPipeline(scope, hasContactPermission, showDialog, isManual))
                .start()
                .collect(new SyncFlowCollector<>(callback, hasContactPermission, context), continuation);
        // If collect suspended, the COROUTINE_SUSPENDED marker must be returned unchanged so the
        // caller's coroutine resumes when collection ends. Otherwise collection finished
        // synchronously and Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Check if the removal of contact data is complete, and trigger the corresponding callback.
     *
     * @param callback Between periodic checks, update the UI based on whether remaining data exists or not.
     */
    public final void checkRemoveContactStatus(boolean isUserClickAgain, Function1<? super Boolean, Unit> callback) {
        SnailLogger.debugDefault(SnailLogger.instance, "SyncContactUtil", false, new LogCheckRemoveStatus(isUserClickAgain), 2, null);
        // When true, polling restarts with a fresh subscription instead of sending a single
        // request. PeriodicCheckCallback calls back in with false for each scheduled check.
        if (isUserClickAgain) {
            startPeriodicCheck(callback);
            return;
        }
        // Sends a single status request for platform id 20; the response is handled on the UI
        // thread, so the callback may touch views.
        SocialRelationApis.checkSocialData(20).continueWith(response -> onCheckResponse(callback, response), Task.UI_THREAD_EXECUTOR);
    }

    private static final Unit onCheckResponse(Function1 callback, Task response) {
        // The callback runs only when the task succeeded and its message is not error, compared
        // ignoring case. Otherwise the callback is not invoked at all, and the polling
        // subscription carries on to its next scheduled tick.
        if (ResponseUtils.isSuccess(response)
                && !StringsKt.equals("error", ((SocialRelationDataCheckResponse) response.getResult()).message, true)) {
            SnailLogger.debugDefault(SnailLogger.instance, "SyncContactUtil", false, new LogRemainingData(response), 2, null);
            if (((SocialRelationDataCheckResponse) response.getResult()).getHasRemainingData()) {
                callback.invoke(Boolean.TRUE);
            } else {
                callback.invoke(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Reset periodic check status
     */
    public final void reset() {
        SnailLogger.debugDefault(SnailLogger.instance, "SyncContactUtil", false, LogReset.INSTANCE, 2, null);
        // The field keeps the disposed reference afterwards; RxJava's dispose is idempotent, so a
        // later dispose in startPeriodicCheck has no further effect.
        Disposable periodicTask = SyncContactUtil.periodicTask;
        if (periodicTask != null) {
            periodicTask.dispose();
        }
        // Zeroing all three counters makes the next round's target totalDelay + nextDelay equal 0,
        // so its first check lands on tick 0.
        checkCount = 0;
        totalDelay = 0L;
        nextDelay = 0L;
    }

    // ==================== Private Methods ====================

    /**
     * Start periodic status checking
     */
    private final void startPeriodicCheck(Function1<? super Boolean, Unit> checkCallback) {
        SnailLogger.debugDefault(SnailLogger.instance, "SyncContactUtil", false, LogPeriodicCheck.INSTANCE, 2, null);
        // interval(0, 1, SECONDS) emits 0, 1, 2, and so on, starting immediately and then once a
        // second, on RxJava's computation scheduler.
        Observable observable = Observable.interval(0L, 1L, TimeUnit.SECONDS);
        Function1 tickHandler = new PeriodicCheckCallback(checkCallback);
        // Any earlier subscription is disposed before the new one is stored, so this field never
        // tracks two rounds at once; the counters are left as they are.
        if (periodicTask != null) {
            periodicTask.dispose();
        }
        // Each emitted Long tick is forwarded through invokeTick to PeriodicCheckCallback.
        periodicTask = observable.subscribe(time -> invokeTick(tickHandler, time));
    }

    private static final void invokeTick(Function1 tickHandler, Object time) {
        tickHandler.invoke(time);
    }

    private final void removeContactData(Context context, Function0<Unit> removeContactCallback) {
        SnailLogger.debugDefault(SnailLogger.instance, "SyncContactUtil", false, LogRemoveContactData.INSTANCE, 2, null);
        // Sends the delete request for platform id 20, the same id that hasSocialRelationEnabled
        // and the status check use; the result is handled on the UI thread executor.
        SocialRelationApis.deleteSocialData(20).continueWith(response -> onRemoveResponse(context, removeContactCallback, response), Task.UI_THREAD_EXECUTOR);
    }

    private static final Unit onRemoveResponse(Context context, Function0 removeContactCallback, Task response) {
        // Success needs both a successful task and a message other than error, compared ignoring
        // case. In either case removeContactCallback runs after the tip is queued, so the caller
        // learns that the request ended but not its outcome.
        if (ResponseUtils.isSuccess(response)
                && !StringsKt.equals("error", ((BaseResponse) response.getResult()).message, true)) {
            INSTANCE.showTip(Strings.removeSuccessTip, context);
        } else {
            INSTANCE.showTip(Strings.requestFailedTip, context);
        }
        removeContactCallback.invoke();
        return Unit.INSTANCE;
    }

    private final void showTip(int resId, Context context) {
        // The toast is built inside a task posted to TaskRunner, not during this call.
        TaskRunner.post(() -> showTipOnUi(context, resId));
    }

    private static final void showTipOnUi(Context context, int resId) {
        // findActivity resolves the Activity behind the context; if it returns null, the tip is
        // dropped without any notice.
        Activity activity = ActivityFragments.findActivity(context);
        if (activity != null) {
            new ToastBuilder2(activity).setMessageRes(resId).show();
        }
    }

    /**
     * The private constructor means the class is reached only through INSTANCE and its static
     * members.
     */
    private SyncContactUtil() {}
}
