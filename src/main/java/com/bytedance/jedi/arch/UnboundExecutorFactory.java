/*
 * Supplies the unbound executor exposed by SerialExecutor's companion; StoreFactories offers it as
 * the executor factory.
 */
package com.bytedance.jedi.arch;

import com.bytedance.jedi.arch.internal.SerialExecutor;
import java.util.concurrent.ExecutorService;

final class UnboundExecutorFactory extends kotlin.jvm.internal.Lambda<ExecutorService> implements kotlin.jvm.functions.Function0<ExecutorService> {

    public static final UnboundExecutorFactory INSTANCE = new UnboundExecutorFactory();

    @Override
    public final ExecutorService invoke() {
        ExecutorService executor = SerialExecutor.Companion.getUNBOUND_EXECUTOR();
        // Fails fast with an exception if that executor is null instead of returning it.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(executor, "SerialExecutor.UNBOUND_EXECUTOR");
        return executor;
    }

    UnboundExecutorFactory() {
        super(0);
    }
}
