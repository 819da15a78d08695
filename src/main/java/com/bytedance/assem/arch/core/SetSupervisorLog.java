/*
 * Deferred log message for setting a supervisor: the string naming the owner, the supervisor and
 * the calling thread is built only when invoke runs.
 */
package com.bytedance.assem.arch.core;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SetSupervisorLog extends Lambda<String> implements Function0<String> {
    final LifecycleOwner owner;
    final AssemSupervisor supervisor;

    @Override
    public final String invoke() {
        return "new setAssemSupervisor: " + this.owner + ", " + this.supervisor + ", " + Thread.currentThread();
    }

    SetSupervisorLog(LifecycleOwner owner, AssemSupervisor supervisor) {
        super(0);
        this.owner = owner;
        this.supervisor = supervisor;
    }
}
