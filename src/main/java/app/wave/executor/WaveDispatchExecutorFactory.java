/*
 * Zero-argument function that builds a new serial executor named "WaveDispatchExecutor" each time
 * it is invoked. WaveExecutors passes the shared instance to a Kotlin lazy holder, which calls it
 * on first use and keeps the result.
 */
package app.wave.executor;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Lambda;

import threadpool.ThreadPoolOptions;
import threadpool.ExecutorHolder;
import threadpool.ThreadPoolType;

import kotlin.jvm.functions.Function0;

final class WaveDispatchExecutorFactory extends Lambda<ExecutorService> implements Function0<ExecutorService> {

    public static final WaveDispatchExecutorFactory instance = new WaveDispatchExecutorFactory();

    WaveDispatchExecutorFactory() {
        // Passes an arity of zero to the Kotlin lambda base.
        super(0);
    }

    @Override
    public final ExecutorService invoke() {
        return ExecutorHolder.createExecutor(ThreadPoolOptions.newBuilder(ThreadPoolType.SERIAL).setName("WaveDispatchExecutor").build());
    }
}
