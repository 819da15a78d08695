/*
 * Runs queued sparse-category tasks spaced out in time: message 1202 peeks one task, runs it on
 * the executor matching its parallel flag, and posts itself again after 50 ms while sparse tasks
 * remain.
 */
package app.trigger;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.lifecycle.TriggerHandler;
import component.Component;
import app.task.ExecutorPool;
import tasks.Task;
import task.TaskManager;
import tasks.TaskType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SparseTaskTrigger extends BaseTrigger2 implements Handler.Callback
{
    private boolean active;
    private TriggerHandler handler = new TriggerHandler(this);

    @Override
    public void onItemsLoaded(List<? extends Component> components)
    {
        Intrinsics.checkNotNullParameter(components, "components");
        super.onItemsLoaded(components);

        if (TaskManager.INSTANCE.getTaskQueue().hasTask(TaskType.SPARSE))
        {
            // The pending check keeps a single 1202 chain; the error-level log marks each chain
            // start.
            if (!this.handler.hasMessages(1202))
            {
                this.handler.sendMessage(1202);
                Log.e("SparseTrigger", "MSG_WORK_SPARSE");
            }
        }
    }

    @Override
    public TaskType getTriggerType()
    {
        return TaskType.SPARSE;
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

        this.runSparseWork();
        return true;
    }

    private final void runSparseWork()
    {
        TaskManager manager = TaskManager.INSTANCE;
        Task task = manager.getTaskQueue().peekTask(TaskType.SPARSE);

        if (task != null)
        {
            // The next message is queued without waiting for this task, so slow tasks can overlap
            // on the executor.
            ExecutorPool.INSTANCE.getExecutor(task.isParallel()).execute(() -> runSparseTask(task));
        }

        // When no sparse task remains the chain stops; loading more components restarts it through
        // onItemsLoaded.
        if (manager.getTaskQueue().hasTask(TaskType.SPARSE))
        {
            this.handler.sendMessageDelayed(1202, 50L);
        }
    }

    private static final void runSparseTask(Task task)
    {
        TaskManager.INSTANCE.getTaskQueue().runTask(task);
    }
}
