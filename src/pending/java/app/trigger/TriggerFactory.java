/*
 * Maps each task category to a freshly built section listener; a singleton INSTANCE with a private
 * constructor exposes the single factory method.
 */
package app.trigger;

import app.task.TaskCategory;

import kotlin.jvm.internal.Intrinsics;

import section.listener.SectionListener;

public final class TriggerFactory
{
    public static final TriggerFactory INSTANCE = new TriggerFactory();

    /**
     * Returns a new listener on each call, so two calls for one category give two independent
     * instances.
     */
    public final SectionListener createTrigger(TaskCategory type)
    {
        // A null category is rejected here, before the switch.
        Intrinsics.checkNotNullParameter(type, "type");

        switch (type)
        {
            case INFLATE:
                return new ComponentDispatcher();
            case TASK_APP_BACKGROUND:
                return new AppBackgroundTrigger();
            case TASK_BACKGROUND:
                return new BackgroundTaskTrigger();
            case TASK_MAIN:
                return new MainTaskTrigger();
            case TASK_BOOT_FINISH:
                // TASK_BOOT_FINISH builds BootFinishTrigger2, while SERVICE_BOOT_FINISH builds
                // BootFinishTrigger.
                return new BootFinishTrigger2();
            case TASK_IDLE:
                return new IdleTaskTrigger();
            case TASK_SPARSE:
                return new SparseTaskTrigger();
            case REQUEST_IDLE:
                return new IdleRequestTrigger();
            case REQUEST_BOOT_FINISH:
                return new BootRequestTrigger();
            case REQUEST_NORMAL:
                return new NormalRequestTrigger();
            case REQUEST_P0:
                return new P0RequestTrigger();
            case SERVICE_APP_BACKGROUND:
                return new BackgroundHandlerTrigger();
            case SERVICE_BACKGROUND:
                return new BackgroundTrigger();
            case SERVICE_MAIN:
                return new MainTrigger();
            case SERVICE_IDLE:
                return new IdleServiceTrigger();
            case SERVICE_SPARSE:
                return new SparseServiceTrigger();
            case SERVICE_BOOT_FINISH:
                return new BootFinishTrigger();
        }

        // Reached only by a category without a case above, which fails with
        // IllegalArgumentException instead of returning null.
        throw new IllegalArgumentException("uncorrect trigger type, please check");
    }

    private TriggerFactory()
    {
    }
}
