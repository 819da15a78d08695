/*
 * Builds the thread pool that Configuration2.Builder falls back to when no executor is given; the
 * builder's lazy value runs it once.
 */
package app.jobs;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Lambda;

final class DefaultExecutorProvider extends Lambda<ThreadPoolExecutor> implements kotlin.jvm.functions.Function0<ThreadPoolExecutor> {

    public static final DefaultExecutorProvider INSTANCE = new DefaultExecutorProvider();

    DefaultExecutorProvider() {
        super(0);
    }

    @Override
    public final ThreadPoolExecutor invoke() {
        // One thread fewer than the cores, but never fewer than one: 8 cores give 7 threads and 1
        // core gives 1. With no core threads and a SynchronousQueue, threads that sit idle end
        // after 10 seconds.
        int max = Math.max(Runtime.getRuntime().availableProcessors() - 1, 1);
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, max, 10L, TimeUnit.SECONDS, new SynchronousQueue());
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }
}
