/*
 * Singleton Function0 that AssemMainHandler hands to LazyKt.lazy, so the shared copy-on-write
 * Runnable queue is created on the first getTaskQueue call.
 */
package app.assem;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Lambda;

final class TaskQueueFactory extends Lambda<CopyOnWriteArrayList<Runnable>> implements kotlin.jvm.functions.Function0<CopyOnWriteArrayList<Runnable>> {
    public static final TaskQueueFactory INSTANCE = new TaskQueueFactory();

    TaskQueueFactory() {
        super(0);
    }

    @Override
    public final CopyOnWriteArrayList<Runnable> invoke() {
        return new CopyOnWriteArrayList();
    }
}
