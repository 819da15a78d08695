/*
 * Singleton that runs bridge work on one fixed-size pool, created lazily on the first execute call
 * and shared by every later call; it also holds a main-looper Handler that is built lazily on
 * first access.
 */
package app.jsbridge;

import android.util.Log;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

/**
 * JSB 异步任务线程池。
 *
 * 使用固定大小线程池（线程数为可用处理器数的一半，至少为 1）。
 */
public final class JsbThreadPool {

    public static final JsbThreadPool INSTANCE = new JsbThreadPool();

    private static final Lazy mainHandler$delegate = LazyKt.lazy(MainHandlerFactory.INSTANCE);
    private static ExecutorService executor;

    private JsbThreadPool() {}

    /**
     * 将 Runnable 提交到线程池异步执行。
     */
    public void execute(Runnable runnable) {
        // Pool creation is guarded by the synchronized ensureExecutor, so concurrent first calls
        // build only one pool; the Future returned by submit is not kept.
        ensureExecutor();
        ExecutorService exec = executor;
        if (exec == null) throw new NullPointerException();
        exec.submit(runnable);
    }

    private synchronized void ensureExecutor() {
        if (executor == null) {
            executor = createExecutor();
        }
    }

    private ExecutorService createExecutor() {
        // The size is half the processor count, rounded down: 8 cores give 4 threads, while 1 core
        // gives 0, which the next line raises to 1.
        int threadPoolSize = Runtime.getRuntime().availableProcessors() / 2;
        if (threadPoolSize == 0) threadPoolSize = 1;
        Log.d("ThreadPool", "jsb thread pool size: " + threadPoolSize);
        ExecutorService executorService = Executors.newFixedThreadPool(threadPoolSize);
        Intrinsics.checkExpressionValueIsNotNull(executorService, "Executors.newFixedThreadPool(threadPoolSize)");
        return executorService;
    }
}
