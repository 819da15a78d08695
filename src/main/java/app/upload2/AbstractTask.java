/*
 * Base node for tasks that do their work in execute through a TaskDispatcher and can time out.
 * start resets pendingCount and wraps the node callback in a TaskDispatcher whose finish callback
 * disposes the timer. It then arms the timer and calls execute. When getDelayMs is positive, a
 * one-shot timer runs on the main looper. If finished is false and pendingCount is 0 when it
 * fires, it dispatches a TaskCallbackTimeoutEvent on the OUTER path. cancel and each dispatcher
 * finish dispose the timer; onResult re-arms it.
 */
package app.upload2;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import wave.ArgsInfo;
import wave.BaseNode;
import wave.Callback2;
import wave.ConversationQueryRequest;
import wave.DispatchPath;
import wave.NodeCause;

import wave.publish.ErrorSource;
import wave.publish.TaskCallbackTimeoutEvent;
import wave.publish.TaskInfo;

import android.os.Looper;

import io.reactivex.disposables.Disposable;

public abstract class AbstractTask extends BaseNode {
    private boolean finished;
    private int pendingCount;

    public static final void onTimeout(AbstractTask instance) {
        instance.disposeTimer();
    }

    /**
     * The default of 0 turns the timer off; a subclass returning 5000 gets a timeout five seconds
     * after the timer is armed.
     */
    protected int getDelayMs() {
        return 0;
    }

    public static final void onDelayElapsed(AbstractTask instance, final TaskDispatcher wrapper) {
        instance.dispatchFinish(wrapper);
    }

    /**
     * Throws an uninitialized-property exception if called before start or setCallbackWrapper has
     * assigned the dispatcher.
     */
    public final TaskDispatcher getCallbackWrapper() {
        TaskDispatcher taskDispatcher = this.callbackWrapper;
        if (taskDispatcher != null) {
            return taskDispatcher;
        }
        Intrinsics.throwUninitializedPropertyAccessException("callbackWrapper");
            return null;

    }

    public final void setCallbackWrapper(TaskDispatcher taskDispatcher) {
        Intrinsics.checkNotNullParameter(taskDispatcher, "<set-?>");
        this.callbackWrapper = taskDispatcher;
    }

    public TaskDispatcher callbackWrapper;

    // Stops the pending timer once the node callback reports the end of the task.
    final class TimeoutCallback extends Lambda implements Function0 {
        TimeoutCallback() {
            super(0);
        }

        @Override
        public Object invoke() {
            invokeTimeout();
            return Unit.INSTANCE;
        }

        public final void invokeTimeout() {
            AbstractTask.onTimeout(AbstractTask.this);
        }
    }

    @Override
    public void start(ArgsInfo argsInfo, ConversationQueryRequest nodeCallback) {
        Intrinsics.checkNotNullParameter(argsInfo, "args");
        Intrinsics.checkNotNullParameter(nodeCallback, "nodeCallback");
        resetCounter(argsInfo);
        // The dispatcher must exist before scheduleTimer and execute, which both receive it.
        // Arming the timer before execute makes it cover the whole run.
        setCallbackWrapper(new TaskDispatcher(nodeCallback, new TimeoutCallback()));
        scheduleTimer(getCallbackWrapper());
        execute(argsInfo, getCallbackWrapper());
    }

    /**
     * Sets pendingCount to 0 on each start; dispatchFinish only reports a timeout while it is 0.
     */
    private final void resetCounter(ArgsInfo info) {
        this.pendingCount = 0;
    }

    @Override
    public boolean cancel(NodeCause cause, Callback2 callback) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Disposing before delegating stops a late timer from reporting a timeout for a cancelled
        // task.
        disposeTimer();
        return super.cancel(cause, callback);
    }

    @Override
    public void onResult(Object result) {
        // Each result clears finished and restarts the full delay, so the timeout measures the gap
        // since the last result. Example: with a 3000 ms delay and results at 1000 and 2500 ms,
        // the timer fires at 5500 ms if nothing else arrives.
        this.finished = false;
        scheduleTimer(getCallbackWrapper());
        super.onResult(result);
    }

    private final void scheduleTimer(TaskDispatcher wrapper) {
        // Disposing first keeps at most one timer live, so repeated calls never stack timers.
        disposeTimer();
        final int timeout = getDelayMs();
        // A zero or negative delay leaves no timer running.
        if (timeout <= 0) {
            return;
        }
        // The delay runs through io.reactivex.schedulers.Schedulers.io() and is observed through the main looper, so
        // dispatchFinish runs there.
        io.reactivex.Observable observable = io.reactivex.Observable.timer(timeout, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.from(Looper.getMainLooper()));

        final class DelayCallback extends Lambda implements Function1 {
            DelayCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object p) {
                fire((Long) p);
                return Unit.INSTANCE;
            }

            public final void fire(Long it) {
                AbstractTask.onDelayElapsed(AbstractTask.this, wrapper);
            }
        }

        Function1 disposable = new DelayCallback();
        // The subscription is kept so that disposeTimer can cancel it.
        timeoutDisposable = observable.subscribe(o -> invokeTimerCallback(disposable,  o));
    }

    private static final void invokeTimerCallback(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private final void dispatchFinish(TaskDispatcher wrapper) {
        if (finished) {
            return;
        }
        if (pendingCount != 0) {
            return;
        }
        // The event identifies the task through getTaskInfo and marks the error source as CLIENT.
        wrapper.dispatch(new TaskCallbackTimeoutEvent(
                getTaskInfo(),
                ErrorSource.CLIENT,
                "wave_task"
        ), DispatchPath.OUTER);
    }
    /**
     * A null or already disposed subscription is left as is; otherwise it is disposed and the
     * field cleared.
     */
    private void disposeTimer() {
        Disposable disposable = timeoutDisposable;
        boolean active = false;
        if (disposable != null && !disposable.isDisposed()) {
            active = true;
        }
        if (active) {
            Disposable disposable2 = timeoutDisposable;
            if (disposable2 != null) {
                disposable2.dispose();
            }
            timeoutDisposable = null;
        }
    }

    /**
     * Reporting through the dispatcher's sendResult, sendError or sendComplete runs its finish
     * callback, which stops the timer.
     */
    public abstract void execute(ArgsInfo argsInfo, TaskDispatcher taskDispatcher);

    protected abstract TaskInfo getTaskInfo();

    private Disposable timeoutDisposable;

}
