/*
 * Instantiates pending sparse-category services, one per message 1202 on the default executor,
 * with 50 ms between them until none are pending.
 */
package app.trigger;

import android.os.Handler;
import android.os.Message;

import app.lifecycle.TriggerHandler;
import component.Component;
import app.task.ExecutorPool;
import task.TaskManager;
import tasks.TaskType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SparseServiceTrigger extends ServiceTrigger implements Handler.Callback
{
    private boolean active;
    private TriggerHandler handler = new TriggerHandler(this);

    @Override
    public void onItemsLoaded(List<? extends Component> components)
    {
        Intrinsics.checkNotNullParameter(components, "components");
        super.onItemsLoaded(components);

        if (TaskManager.INSTANCE.getServiceRegistry().hasPending(TaskType.SPARSE))
        {
            // Skipping when 1202 is already queued keeps one chain running rather than two polling
            // in parallel.
            if (!this.handler.hasMessages(1202))
            {
                this.handler.sendMessage(1202);
            }
        }
    }

    @Override
    public void onRefresh()
    {
        this.active = true;
    }

    @Override
    public void onClear()
    {
        this.active = false;
    }

    @Override
    public boolean handleMessage(Message msg)
    {
        Intrinsics.checkNotNullParameter(msg, "msg");

        this.runSparseServiceWork();
        return true;
    }

    private final void runSparseServiceWork()
    {
        TaskManager manager = TaskManager.INSTANCE;
        String taskName = manager.getServiceRegistry().pollName(TaskType.SPARSE);

        if (taskName != null)
        {
            // The service is created on the worker and the result is not kept; the next poll does
            // not wait for it.
            ExecutorPool.getExecutorDefault(ExecutorPool.INSTANCE, false, 1, null).execute(() -> runSparseServiceTask(taskName));
        }

        // Re-posting after 50 ms spaces the services out; with nothing pending the chain ends
        // until onItemsLoaded starts it again.
        if (manager.getServiceRegistry().hasPending(TaskType.SPARSE))
        {
            this.handler.sendMessageDelayed(1202, 50L);
        }
    }

    private static final void runSparseServiceTask(String taskName)
    {
        TaskManager.INSTANCE.getServiceRegistry().getService(taskName);

    }
}
