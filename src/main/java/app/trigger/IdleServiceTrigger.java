/*
 * Instantiates pending idle-category services one by one on the default executor, starting
 * whenever the looper goes idle while the app is in the foreground. The idle handler and message
 * 1200 both call runIdleServiceWork, and each finished service posts 1200 again, so once started
 * the chain drains the registry.
 */
package app.trigger;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import component.Component;
import app.task.ExecutorPool;
import task.TaskManager;
import tasks.TaskType;

import app.lifecycle.AppState;
import app.lifecycle.TriggerHandler;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IdleServiceTrigger extends ServiceTrigger implements Handler.Callback
{
    private boolean active;
    private TriggerHandler handler = new TriggerHandler(this);

    public IdleServiceTrigger()
    {
        this.registerIdleHandler();
    }

    /**
     * Must run on a thread that has a Looper, since it registers on that thread's message queue;
     * the handler returns true so it stays registered for every idle period.
     */
    private final void registerIdleHandler()
    {
        IdleServiceTrigger trigger = this;
        Looper.myQueue().addIdleHandler(() -> onIdleQueueEmpty(trigger));
    }

    private static final boolean onIdleQueueEmpty(IdleServiceTrigger this$0)
    {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        if (AppState.INSTANCE.isForeground())
        {
            this$0.runIdleServiceWork();
        }

        return true;
    }

    @Override
    public void onItemsLoaded(List<? extends Component> components)
    {
        Intrinsics.checkNotNullParameter(components, "components");
        super.onItemsLoaded(components);

        // Starts a chain at once when loading left idle services pending.
        if (TaskManager.INSTANCE.getServiceRegistry().hasPending(TaskType.IDLE))
        {
            this.handler.sendMessage(1200);
        }
    }

    private final void runIdleServiceWork()
    {
        String taskName = TaskManager.INSTANCE.getServiceRegistry().pollName(TaskType.IDLE);

        if (taskName != null)
        {
            IdleServiceTrigger trigger = this;
            ExecutorPool.getExecutorDefault(ExecutorPool.INSTANCE, false, 1, (Object) null).execute(() -> runIdleServiceTask(taskName, trigger));
        }
    }

    private static final void runIdleServiceTask(String taskName, IdleServiceTrigger this$0)
    {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // The returned instance is not kept; posting 1200 afterwards polls the next pending name.
        TaskManager.INSTANCE.getServiceRegistry().getService(taskName);
        this$0.handler.sendMessage(1200);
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

        this.runIdleServiceWork();
        return true;
    }
}
