package com.bytedance.jedi.arch;

import java.util.concurrent.Executor;

final class SchedulerFactory extends kotlin.jvm.internal.Lambda<yd2.q_2> implements kotlin.jvm.functions.Function0<yd2.q_2> {

    public static final SchedulerFactory INSTANCE = new SchedulerFactory();

    @Override
    public final yd2.q_2 invoke() {
        Executor executor = StoreFactories.INSTANCE.getStoreExecutorFactory().invoke();
        yd2.q_2 scheduler = we2.a_2.b(executor);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.from(storeExecutorFactory())");
        return scheduler;
    }

    SchedulerFactory() {
        super(0);
    }
}
