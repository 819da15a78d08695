/*
 * Single access point for the wave module's executors. The dispatch executor is a serial pool and
 * the task executor is the executor library's default. Each one is built on first use through a
 * Kotlin lazy holder and reused afterwards. createSerialExecutor instead builds a fresh serial
 * executor on every call, so each call gets a separate queue.
 */
package app.wave.executor;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

import threadpool.ThreadPoolOptions;
import threadpool.ExecutorHolder;
import threadpool.ThreadPoolType;

public final class WaveExecutors {

    private final Executor getWaveDispatchExecutor() {
        Object value = waveDispatchExecutor.getValue();
        // Fails fast if the factory produced null. The message names the Kotlin property the
        // getter belongs to.
        Intrinsics.checkNotNullExpressionValue(value, "<get-WAVE_DISPATCH_EXECUTOR>(...)");
        return (Executor) value;
    }

    private final Executor getWaveTaskExecutor() {
        Object value = waveTaskExecutor.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-WAVE_TASK_EXECUTOR>(...)");
        return (Executor) value;
    }

    public final Executor createSerialExecutor(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        ExecutorService executor = ExecutorHolder.createExecutor(ThreadPoolOptions.newBuilder(ThreadPoolType.SERIAL).setName(tag).build());
        Intrinsics.checkNotNullExpressionValue(executor, "createExecutor(\n        …e(tag).build(),\n        )");
        return executor;
    }

    public final Executor getTaskExecutor() {
        return getWaveTaskExecutor();
    }

    public final Executor getDispatchExecutor() {
        return getWaveDispatchExecutor();
    }

    private WaveExecutors() {
    }

    public static final WaveExecutors instance = new WaveExecutors();

    /**
     * The lazy holders do not call their factories until the first getValue, so declaring instance
     * before them is harmless.
     */
    private static final Lazy waveDispatchExecutor = LazyKt.lazy(WaveDispatchExecutorFactory.instance);

    private static final Lazy waveTaskExecutor = LazyKt.lazy(WaveTaskExecutorFactory.instance);
}
