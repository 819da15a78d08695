/*
 * Builds an Rx scheduler over a fresh store executor each time it is invoked; StoreFactories
 * exposes it as the scheduler factory.
 */
package com.bytedance.jedi.arch;

import java.util.concurrent.Executor;

final class SchedulerFactory extends kotlin.jvm.internal.Lambda<io.reactivex.Scheduler> implements kotlin.jvm.functions.Function0<io.reactivex.Scheduler> {

    public static final SchedulerFactory INSTANCE = new SchedulerFactory();

    @Override
    public final io.reactivex.Scheduler invoke() {
        // StoreExecutorFactory returns a new SerialExecutor per call, so two schedulers from here
        // never share an executor.
        Executor executor = StoreFactories.INSTANCE.getStoreExecutorFactory().invoke();
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.from(executor);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.from(storeExecutorFactory())");
        return scheduler;
    }

    SchedulerFactory() {
        super(0);
    }
}
