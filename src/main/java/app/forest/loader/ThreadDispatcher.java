/*
 * Sends Runnables to the main thread, to one lazily started worker HandlerThread, to that worker's
 * idle time, or to a background executor. Both handlers are built on first use through the
 * MainHandlerFactory and WorkerHandlerFactory lazies. Idle work needs the worker's MessageQueue:
 * on API 23 and later it is read straight from the looper, and before that a task posted to the
 * worker reads Looper.myQueue there. Once idleQueue is filled, later idle requests add an
 * IdleHandler at once. Background work uses the executor given to setExecutor and otherwise falls
 * back to AsyncTask.THREAD_POOL_EXECUTOR.
 */
package app.forest.loader;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

public final class ThreadDispatcher {

    public static final ThreadDispatcher instance = new ThreadDispatcher();

    @NotNull
    private static final Lazy mainHandler = LazyKt.lazy(MainHandlerFactory.instance);
    @NotNull
    private static final Lazy workerHandler = LazyKt.lazy(WorkerHandlerFactory.instance);
    // 声明两个私有的静态变量，一个是 MessageQueue 类型的 idleQueue，另一个是 Executor 类型的 executor
    private static MessageQueue idleQueue;
    /**
     * Stays null until setExecutor is called; executeBackground falls back to AsyncTask's pool
     * while it is null.
     */
    private static Executor executor;

    private ThreadDispatcher() {
    }

    // 获取 Forest 主线程 handler
    private Handler getMainHandler() {
        // 获取主线程 Handler
        return (Handler) mainHandler.getValue();
    }

    // 获取 Forest 工作线程 handler
    private Handler getWorkerHandler() {
        // 获取工作线程 Handler
        return (Handler) workerHandler.getValue();
    }

    // 调度空闲任务
    private void dispatchIdle(Runnable runnable) {
        // 如果 Android 版本大于等于 6.0
        if (Build.VERSION.SDK_INT >= 23) {
            // 设置空闲队列为工作线程的消息队列
            idleQueue = getWorkerHandler().getLooper().getQueue();
            // 运行空闲任务
            runWhenIdle(runnable);
        } else {
            // 否则，获取工作线程的消息队列，并在空闲时运行空闲任务
            getWorkerHandler().post(() -> captureQueueAndRun(runnable));
        }
    }

    /**
     * Runs on the worker thread, so Looper.myQueue gives the worker's queue there. Once it is
     * stored, runWhenIdle takes the IdleHandler path instead of calling dispatchIdle again.
     */
    private static final void captureQueueAndRun(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "$runnable");
        idleQueue = Looper.myQueue();
        instance.runWhenIdle(runnable);
    }

    public void setExecutor(@NotNull Executor executor) {
        // 设置自定义的执行器
        Intrinsics.checkNotNullParameter(executor, "executor");
        ThreadDispatcher.executor = executor;
    }

    public void runOnHandlerThread(@NotNull Runnable runnable) {
        // 在工作线程中运行任务，若已在工作线程则直接运行
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        // Runs inline when the caller is already on the worker looper, and posts otherwise; a
        // storeCacheList queued from the worker itself runs at once.
        if (Intrinsics.areEqual(Looper.myLooper(), ((Handler) workerHandler.getValue()).getLooper())) {
            runnable.run();
        } else {
            getWorkerHandler().post(runnable);
        }
    }

    public void runWhenIdle(@NotNull Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        // 如果 idleQueue 不为空，则添加 idle handler 在空闲时运行任务；否则先获取工作线程的消息队列
        MessageQueue queue = idleQueue;
        if (queue != null) {
            // The task runs the next time the worker's queue goes idle.
            queue.addIdleHandler(() -> runIdleTask(runnable));
        } else {
            // On the first call idleQueue is null; dispatchIdle fills it and then calls back into
            // this method.
            dispatchIdle(runnable);
        }
    }

    private static final boolean runIdleTask(Runnable $runnable) {
        Intrinsics.checkNotNullParameter($runnable, "$runnable");
        // Returning false from an IdleHandler makes MessageQueue remove it, so each task runs
        // once.
        boolean keepIdleHandler = false;
        $runnable.run();
        return keepIdleHandler;
    }

    // 在工作线程中延迟运行可执行任务
    public void postToWorkerDelayed(@NotNull Runnable runnable, long delay) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        // The delay is in milliseconds, as Handler.postDelayed takes it; the task runs on the
        // worker thread.
        getWorkerHandler().postDelayed(runnable, delay);
    }

    // 在主线程中延迟运行可执行任务
    public void postToMainDelayed(@NotNull Runnable runnable, long delay) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        // Same as the worker version, but the task runs on the main looper.
        this.getMainHandler().postDelayed(runnable, delay);
    }

    // 在主线程中运行可执行任务
    public void runOnMainThread(@NotNull Runnable runnable) {
        // 如果在主线程中，则立即运行可执行任务；否则，post 到主线程 handler 中运行
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        // Runs inline on the main thread and posts from any other thread, so the call never blocks
        // waiting for the main thread.
        if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
            runnable.run();
        } else {
            getMainHandler().post(runnable);
        }
    }

    // 在后台线程中运行可执行任务
    public void executeBackground(@NotNull Runnable runnable) {
        // 如果有自定义执行器，则使用它来运行可执行任务；否则，使用 AsyncTask 的线程池执行器运行可执行任务
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        Executor executor = ThreadDispatcher.executor;
        // unit becomes non-null only when a custom executor took the task, so the AsyncTask pool
        // is used just when none is set.
        Unit unit = null;
        if (executor != null) {
            executor.execute(runnable);
            unit = Unit.INSTANCE;
        }

        if (unit == null) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(runnable);
        }

    }

    public void executeTask(@NotNull Function0<Unit> task) {
        // 在后台执行任务
        Intrinsics.checkNotNullParameter(task, "task");
        // Wraps the Kotlin Function0 in a Runnable so it can go through executeBackground.
        executeBackground(() -> {
            invokeTask(task);
        });
    }

    private static final void invokeTask(Function0 $task) {
        Intrinsics.checkNotNullParameter($task, "$task");
        $task.invoke();
    }

    // 检查当前线程是否为主线程
    public boolean isMainThread() {
        // 比较当前线程的 looper 是否为主线程的 looper
        return Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper());
    }

    // 如果在主线程中，则在后台线程中运行可执行任务；否则，直接运行可执行任务
    public void executeIfMainThread(@NotNull Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        // Work started on the main thread moves to the background; off the main thread it runs at
        // once on the caller's thread.
        if (isMainThread()) {
            executeBackground(runnable);
        } else {
            runnable.run();
        }

    }

}
