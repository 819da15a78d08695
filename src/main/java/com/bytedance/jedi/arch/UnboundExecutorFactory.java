package com.bytedance.jedi.arch;

import com.bytedance.jedi.arch.internal.SerialExecutor;
import java.util.concurrent.ExecutorService;

final class UnboundExecutorFactory extends rf2.q_2<ExecutorService> implements qf2.a_2<ExecutorService> {

    public static final UnboundExecutorFactory INSTANCE = new UnboundExecutorFactory();

    @Override
    public final ExecutorService c() {
        ExecutorService executor = SerialExecutor.Companion.getUNBOUND_EXECUTOR();
        rf2.o_2.e(executor, "SerialExecutor.UNBOUND_EXECUTOR");
        return executor;
    }

    UnboundExecutorFactory() {
        super(0);
    }
}
