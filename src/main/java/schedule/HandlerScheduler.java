/*
 * Adapts an Android Handler to an RxJava Scheduler. Each task is wrapped by
 * RxJavaPlugins.onSchedule and then by a ScheduledRunnable, which reports the task's exceptions to
 * RxJavaPlugins.onError. The task runs inline when the caller is on the main thread and the delay
 * is zero or negative; otherwise it is posted with the delay converted to milliseconds. Workers
 * also keep a disposed flag and tag their messages with themselves, so disposing a worker removes
 * all its pending tasks in one call.
 */
package schedule;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Scheduler;

/**
 * 基于Handler实现
 */
public final class HandlerScheduler extends Scheduler {

    private final Handler handler;

    /**
     * Only worker messages are marked asynchronous; scheduleDirect posts through postDelayed and
     * ignores this flag.
     */
    private final boolean async;

    public HandlerScheduler(Handler handler, boolean async) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.handler = handler;
        this.async = async;
    }

    @Override
    public Disposable scheduleDirect(final Runnable rawRunnable, final long delay, final TimeUnit unit) {
        Intrinsics.checkNotNullParameter(rawRunnable, "rawRunnable");
        Intrinsics.checkNotNullParameter(unit, "unit");
        Runnable runnable = RxJavaPlugins.onSchedule(rawRunnable);
        Intrinsics.checkNotNullExpressionValue(runnable, "onSchedule(rawRunnable)");
        // The test is for the main thread, whatever looper the handler uses. On the main thread
        // with delay 0, the task runs now; on the main thread with 10 ms, it is posted; on a
        // background thread with delay 0, it is posted.
        boolean isMainThread = MainScheduler.isMainThread() && delay <= 0;
        ScheduledRunnable scheduled = new ScheduledRunnable(handler, runnable, isMainThread);
        if (isMainThread) {
            scheduled.run();
        } else {
            handler.postDelayed(scheduled, unit.toMillis(delay));
        }
        // Disposing the returned object removes a posted task. For a task already run inline, it
        // only sets the flag.
        return scheduled;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new HandlerWorker(handler, async);
    }

    private static final class HandlerWorker extends Scheduler.Worker {

        private final Handler handler;

        private final boolean async;

        /**
         * Volatile because dispose() may be called from a thread other than the one scheduling.
         */
        private volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean async) {
            Intrinsics.checkNotNullParameter(handler, "handler");
            this.handler = handler;
            this.async = async;
        }

        @SuppressLint("NewApi")
        @Override
        public Disposable schedule(Runnable rawRunnable, long delay, TimeUnit unit) {
            Intrinsics.checkNotNullParameter(rawRunnable, "rawRunnable");
            Intrinsics.checkNotNullParameter(unit, "unit");
            // A disposed worker accepts no more work: the task is dropped and an already-disposed
            // Disposable is returned.
            if (disposed) {
                Disposable disposed = Disposables.disposed();
                Intrinsics.checkNotNullExpressionValue(disposed, "disposed()");
                return disposed;
            } else {
                Runnable runnable = RxJavaPlugins.onSchedule(rawRunnable);
                Intrinsics.checkNotNullExpressionValue(runnable, "onSchedule(rawRunnable)");
                boolean isMainThread = MainScheduler.isMainThread() && delay <= 0;
                ScheduledRunnable scheduled = new ScheduledRunnable(handler, runnable, isMainThread);
                if (isMainThread) {
                    scheduled.run();
                } else {
                    // Message.obtain with a Runnable sets it as the message callback, so the
                    // handler runs scheduled rather than handleMessage.
                    Message message = Message.obtain(handler, scheduled);
                    // dispose() passes this token to removeCallbacksAndMessages, so one call drops every
                    // pending message of this worker.
                    message.obj = this; // Used as token for batch disposal of this worker's runnables.

                    if (async) {
                        message.setAsynchronous(true);
                    }
                    handler.sendMessageDelayed(message, unit.toMillis(delay));
                    // Covers a dispose that lands between the first check and sendMessageDelayed,
                    // removing the message that was just sent.
                    if (disposed) {
                        handler.removeCallbacks(scheduled);
                        Disposable disposed = Disposables.disposed();
                        Intrinsics.checkNotNullExpressionValue(disposed, "disposed()");
                        return disposed;
                    }
                }
                return scheduled;
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            // Matches the message.obj token set in schedule, so every pending message of this
            // worker is dropped while other users of the same handler are left alone.
            handler.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    private static final class ScheduledRunnable implements Runnable, Disposable {

        private final Handler handler;

        private final Runnable delegate;

        /**
         * True when the task already ran inline and was never posted, so dispose has nothing to
         * remove from the handler.
         */
        private final boolean runOnMain;

        private volatile boolean disposed;

        public ScheduledRunnable(Handler handler, Runnable delegate, boolean runOnMain) {
            Intrinsics.checkNotNullParameter(handler, "handler");
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            this.handler = handler;
            this.delegate = delegate;
            this.runOnMain = runOnMain;
        }

        @Override
        public void run() {
            // Exceptions from the task go to RxJavaPlugins.onError instead of propagating into the
            // Looper.
            try {
                delegate.run();
            } catch (Throwable throwable) {
                RxJavaPlugins.onError(throwable);
            }
        }

        @Override
        public void dispose() {
            if (!runOnMain) {
                handler.removeCallbacks(this);
            }
            // The flag is what isDisposed reports; removing the posted callback is what keeps a
            // pending task from running.
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
