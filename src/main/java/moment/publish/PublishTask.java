/*
 * Drives one publish through repeated attempts, each optionally held back by the configured
 * publish delay. After the delay, an attempt checks for a non-empty activity stack, network access
 * and an existing file, then hands the model to the publish service with this task as the result
 * sink. A failed check ends the task at once without retrying. handleEvent receives each service
 * result: success invokes the callback with status 1, and failure schedules another attempt until
 * attemptCount reaches the config's maxTimes. Final failures go through failWith, which invokes
 * the callback with status 0 and a reason. pause, resume and cancel set the flags that each step
 * checks before it continues.
 */
package moment.publish;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.SystemClock;

import analytics.ParamsBuilder;

import app.host.components.EventSink;

import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.ugc.aweme.utils.ActivityUtils;
import com.ss.android.ugc.tools.utils.FileUtils;

import host.StoragePaths;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.Logger2;

import model.AwemeInfo;
import model.PublishModel;

import app.analytics.PublishStageTracker;

import publish.ErrorInfo;
import publish.OriginInfo;
import publish.PublishResult;

import publish.config.MomentCameraPublishSettings;

public final class PublishTask implements EventSink {
    public static final Companion Companion = new Companion(null);
    /**
     * Supplies maxTimes, the total number of attempts including the first.
     */
    private final MomentPublishConfig config;
    private final PublishModel publishModel;
    /**
     * Counts service requests in flight; innerStart refuses to begin while it is above zero, so
     * resume cannot send a second request over one that is still running.
     */
    private int activeCount;
    /**
     * Incremented as each attempt is scheduled, so after the first attempt it is 1, which already
     * equals maxTimes in a single-try config.
     */
    private int attemptCount;
    private boolean pendingResume;
    /**
     * Volatile, because the delay completion runs on RxJava's computation scheduler and must see
     * pause and cancel set from another thread.
     */
    private volatile boolean paused;
    private volatile boolean cancelled;
    /**
     * Delay subscription still pending; pause disposes it so a paused attempt never reaches the
     * service.
     */
    private Disposable delayDisposable;
    /**
     * Set when a request is sent; handleEvent measures the logged duration from it.
     */
    private long requestStartTime;
    private long taskStartTime;
    /**
     * Called with (status, awemeInfo, message): 1 and the info on success, or 0, null and a reason
     * on final failure; cancel clears it.
     */
    private Function3<? super Integer, ? super AwemeInfo, ? super String, Unit> callback;
    private long startTime;

    public PublishTask(PublishModel momentPublishModel, MomentPublishConfig config) {
        Intrinsics.checkNotNullParameter(momentPublishModel, "momentPublishModel");
        Intrinsics.checkNotNullParameter(config, "config");
        this.publishModel = momentPublishModel;
        this.config = config;
    }

    public final PublishModel getPublishModel() {
        return this.publishModel;
    }

    public final void setStartTime(long j) {
        this.startTime = j;
    }

    public final void setCallback(Function3<? super Integer, ? super AwemeInfo, ? super String, Unit> threeArgFunction) {
        this.callback = threeArgFunction;
    }

    /**
     * With maxTimes 3, the task makes attempts 1, 2 and 3 and is then at the limit.
     */
    private final boolean isRetryLimitReached() {
        return this.attemptCount >= this.config.getMaxTimes();
    }

    public final void start() {
        log("publish task start");
        this.taskStartTime = SystemClock.elapsedRealtime();
        innerStart();
    }

    private final void innerStart() {
        // A request already in flight would otherwise be duplicated, so start and resume are
        // refused and only logged.
        if (this.activeCount > 0) {
            Logger2.error("innerStart failed, already trigger: " + this.activeCount + ", publishId=" + this.publishModel.getPublishId());
            return;
        }
        // Clears the pause so the attempt below can proceed; the cancelled flag still blocks it.
        this.paused = false;
        scheduleAttempt();
    }

    public final void resume() {
        log("publish task resume");
        innerStart();
    }

    /**
     * A request already sent is not stopped; if it fails while paused, the retry is skipped until
     * resume.
     */
    public final void pause() {
        log("publish task pause");
        this.paused = true;
        this.pendingResume = true;
        Disposable pending = this.delayDisposable;
        if (pending != null) {
            // The attempt counted for this delay is spent, and resume schedules a new attempt
            // rather than continuing the old one.
            pending.dispose();
        }
    }

    /**
     * Dropping the callback means nothing is reported afterwards, even by a request already in
     * flight; the flag blocks further attempts.
     */
    public final void cancel() {
        log("publish task cancel");
        this.cancelled = true;
        this.callback = null;
    }

    private static final void onDelayElapsed(PublishTask this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Pause or cancel may have come in while the delay ran, so both flags are checked again
        // before sending.
        if (this$0.paused || this$0.cancelled) {
            return;
        }
        this$0.commitToService();
    }

    private static final void invokeErrorHandler(Function1 oneArgFunction, Object obj) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        oneArgFunction.invoke(obj);
    }

    @SuppressLint({"CheckResult"})
    private final void scheduleAttempt() {
        // A paused or cancelled task starts no attempt and reports nothing, and stays idle until
        // resume.
        if (!(!this.paused && !this.cancelled)) {
            log("start failed, taskAlready cancel");
            return;
        }
        // At start this is reached only when maxTimes is 0 or less; otherwise it is reached on a
        // resume after all attempts were spent.
        if (isRetryLimitReached()) {
            failWith("retry_limit");
            return;
        }
        // The attempt counts as soon as it is scheduled, before the delay or any check.
        this.attemptCount++;
        log("start times: " + this.attemptCount);
        long delay = MomentCameraPublishSettings.INSTANCE.getConfig().getPublishDelayMills();
        // A delay of zero or less sends at once on the calling thread.
        if (delay <= 0) {
            commitToService();
            return;
        }
        log("wait publish delay " + delay);
        Completable completable = Completable.complete();
        Completable delayed = completable.delay(delay, TimeUnit.MILLISECONDS);
        PublishTask self = this;
        Action action = () -> onDelayElapsed(self);
        Function1 onError = ErrorLogger.INSTANCE;
        // After the delay, commitToService runs on the RxJava timer thread, and errors from the
        // subscription are only printed.
        this.delayDisposable = delayed.subscribe(action, o -> invokeErrorHandler(onError, o));
    }

    private final void commitToService() {
        StoragePaths storage = StoragePaths.INSTANCE;
        Activity top = storage.getServices().getActivityProvider().getTopActivity();
        // Each of these three checks ends the task with a final failure, not a retry.
        if (storage.getServices().getPublishService().isActivityStackEmpty(top)) {
            failWith("empty_activity_stack");
            return;
        }
        if (!ActivityUtils.isNetworkAvailable(App.holder.getContext())) {
            failWith("network");
            return;
        }
        String filePath = this.publishModel.getFilePath();
        if (filePath == null) {
            filePath = "";
        }
        if (!FileUtils.exists(filePath)) {
            failWith("file_check");
            return;
        }
        ParamsBuilder builder = ParamsBuilder.create().putString("publish_id", this.publishModel.getPublishId());
        builder.getParams();
        log("commit to MomentPublishService");
        // Marked in flight before the call, so a result delivered synchronously still matches the
        // decrement in handleEvent.
        this.activeCount++;
        this.requestStartTime = SystemClock.elapsedRealtime();
        // Passes this task as the sink; the service answers through onEvent and handleEvent.
        storage.getServices().getPublishService().publish(top, this.publishModel, this);
    }

    @Override
    public void onEvent(String type) {
        log("real publish task start " + type);
    }

    @Override
    public void handleEvent(PublishResult result, OriginInfo info) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.activeCount--;
        // Only a Success that carries AwemeInfo counts; a Success with null info is handled like a
        // failure and retried.
        AwemeInfo awemeInfo = result instanceof PublishResult.Success ? ((PublishResult.Success) result).getData().getAwemeInfo() : null;
        long elapsed = elapsedSince(this.requestStartTime);
        boolean isSuccess = awemeInfo != null;
        ParamsBuilder builder = ParamsBuilder.create().putString("publish_id", this.publishModel.getPublishId()).putLong("duration", elapsed).putBoolean("success", isSuccess);
        // On failure, the error stage and error code are logged, with empty strings when they are
        // absent.
        if (!isSuccess) {
            ErrorInfo errorInfo = result instanceof PublishResult.Failure ? ((PublishResult.Failure) result).getError() : null;
            String stage = errorInfo != null ? errorInfo.getStage() : null;
            ParamsBuilder stageBuilder = builder.putString("av_error_stage", stage != null ? stage : "");
            String errorCode = errorInfo != null ? errorInfo.getErrorCode() : null;
            stageBuilder.putString("av_error_code", errorCode != null ? errorCode : "");
        }
        String params = String.valueOf(builder.getParams());
        log("MomentPublishService publish finish, " + params);
        if (awemeInfo != null) {
            Function3<? super Integer, ? super AwemeInfo, ? super String, Unit> threeArgFunction = this.callback;
            if (threeArgFunction != null) {
                threeArgFunction.invoke(1, awemeInfo, "");
            }
            // Passing true only triggers the early return in reportFailure, so nothing reaches the
            // tracker on success.
            reportFailure(true, "");
            return;
        }
        // With attempts left, scheduleAttempt runs again, and it applies pause, cancel and the
        // delay as before.
        if (isRetryLimitReached()) {
            failWith("retry_limit");
        } else {
            scheduleAttempt();
        }
    }

    private final void failWith(String error) {
        log("final failed: " + error);
        Function3<? super Integer, ? super AwemeInfo, ? super String, Unit> threeArgFunction = this.callback;
        if (threeArgFunction != null) {
            threeArgFunction.invoke(0, null, error);
        }
        reportFailure(false, error);
    }

    private final void reportFailure(boolean isSuccess, String stage) {
        // retry_limit is skipped, so the tracker only hears about failed precondition checks,
        // under the stage total.
        if (isSuccess || Intrinsics.areEqual(stage, "retry_limit")) {
            return;
        }
        int errorCode = errorCodeOf(stage);
        String finalStr = String.valueOf(errorCode);
        PublishStageTracker instance = PublishStageTracker.instance;
        instance.reportFailed(this.publishModel, "total", finalStr, stage);
    }

    /**
     * Turns the precondition failure reasons into the codes sent to the tracker, with 0 for any
     * unlisted reason; stage must not be null, because a switch on a null String throws.
     */
    private final int errorCodeOf(String stage) {
        switch (stage) {
            case "empty_activity_stack":
                return 13;
            case "file_check":
                return -10;
            case "network":
                return -2;
            default:
                return 0;
        }
    }

    private final void log(String message) {
        Logger2.info("publishId=" + this.publishModel.getPublishId() + ", " + message);
    }

    private final long elapsedSince(long value) {
        // A start time of zero means no request was sent, so the duration is 0 rather than the
        // full uptime.
        return value != 0 ? SystemClock.elapsedRealtime() - value : 0L;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Error consumer for the delay subscription; it prints the stack trace and returns Unit.
     */
    static final class ErrorLogger extends Lambda implements Function1 {
        public static final ErrorLogger INSTANCE = new ErrorLogger();

        ErrorLogger() {
            super(1);
        }

        public final void logError(Throwable th) {
            th.printStackTrace();
        }

        @Override
        public Object invoke(Object obj) {
            logError((Throwable) obj);
            return Unit.INSTANCE;
        }
    }
}
