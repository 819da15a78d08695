/*
 * Drives the same 1206 message loop as the app-background trigger. Each round starts at most one
 * polled APP_BACKGROUND service and one peeked APP_BACKGROUND task on executors, and each finished
 * job posts 1206 again. onRefresh enables the loop and kicks it off, and onClear halts it at the
 * next round. Unlike that trigger, onItemsLoaded wakes the loop when the service registry still
 * has pending APP_BACKGROUND names, and finished tasks are not logged.
 */
package app.trigger;

import android.os.Handler;
import android.os.Message;

import app.lifecycle.TriggerHandler;

import app.task.ExecutorPool;
import component.Component;
import tasks.Task;
import task.TaskManager;
import tasks.TaskType;

import java.util.List;

public final class BackgroundHandlerTrigger extends ServiceTrigger implements Handler.Callback {
    private boolean enabled;
    private TriggerHandler handler = new TriggerHandler(this);

    @Override
    public void onRefresh() {
        this.enabled = true;
        this.handler.sendMessage(1206);
    }

    @Override
    public void onClear() {
        this.enabled = false;
    }

    @Override
    public void onItemsLoaded(List<? extends Component> list) {
        super.onItemsLoaded(list);
        // This looks at pending services, not the task queue, so a queued task alone does not
        // restart the loop here.
        if (TaskManager.INSTANCE.getServiceRegistry().hasPending(TaskType.APP_BACKGROUND) && this.enabled) {
            this.handler.sendMessage(1206);
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        onAppBackground();
        return true;
    }

    // Runs one pending service and one pending task, each re-posting the message when done.
    private final void onAppBackground() {
        // Once onClear has run, a round posts nothing, so no further rounds follow.
        if (this.enabled) {
            TaskManager taskManager = TaskManager.INSTANCE;
            final String f = taskManager.getServiceRegistry().pollName(TaskType.APP_BACKGROUND);
            if (f != null) {
                ExecutorPool.getExecutorDefault(ExecutorPool.INSTANCE, false, 1, null).execute(() -> runPendingService(f, this));
            }
            final Task i = taskManager.getTaskQueue().peekTask(TaskType.APP_BACKGROUND);
            if (i != null) {
                ExecutorPool.INSTANCE.getExecutor(i.isParallel()).execute(() -> runPendingTask(i, this));
            }
        }
    }

    private static final void runPendingService(String str, BackgroundHandlerTrigger backgroundHandlerTrigger) {
        TaskManager.INSTANCE.getServiceRegistry().getService(str);
        backgroundHandlerTrigger.handler.sendMessage(1206);
    }

    private static final void runPendingTask(Task task, BackgroundHandlerTrigger backgroundHandlerTrigger) {
        TaskManager.INSTANCE.getTaskQueue().runTask(task);
        backgroundHandlerTrigger.handler.sendMessage(1206);
    }
}
