package com.bytedance.jedi.arch;

import com.bytedance.jedi.arch.internal.SerialExecutor;

final class StoreExecutorFactory extends kotlin.jvm.internal.Lambda<SerialExecutor>
        implements qf2.a_2<SerialExecutor> {

    public static final StoreExecutorFactory INSTANCE = new StoreExecutorFactory();

    @Override
    public final SerialExecutor c() {
        return new SerialExecutor();
    }

    StoreExecutorFactory() {
        super(0);
    }
}
