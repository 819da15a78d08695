/*
 * Zero-argument function that returns the executor library's default executor rather than creating
 * one. WaveExecutors wraps its shared instance in a lazy holder to serve as the task executor.
 */
package app.wave.executor;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Lambda;

import executor.ExecutorHolder;

import kotlin.jvm.functions.Function0;

final class WaveTaskExecutorFactory extends Lambda<ExecutorService> implements Function0<ExecutorService> {

    public static final WaveTaskExecutorFactory instance = new WaveTaskExecutorFactory();

    WaveTaskExecutorFactory() {
        super(0);
    }

    @Override
    public final ExecutorService invoke() {
        return ExecutorHolder.getDefaultExecutor();
    }
}
