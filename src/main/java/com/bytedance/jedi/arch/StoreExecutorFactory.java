/*
 * Supplies a new SerialExecutor on every call; SchedulerFactory wraps each one in a scheduler.
 */
package com.bytedance.jedi.arch;

import com.bytedance.jedi.arch.internal.SerialExecutor;

final class StoreExecutorFactory extends kotlin.jvm.internal.Lambda<SerialExecutor>
        implements kotlin.jvm.functions.Function0<SerialExecutor> {

    public static final StoreExecutorFactory INSTANCE = new StoreExecutorFactory();

    @Override
    public final SerialExecutor invoke() {
        return new SerialExecutor();
    }

    StoreExecutorFactory() {
        // Arity 0, matching Function0.
        super(0);
    }
}
