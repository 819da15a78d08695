/*
 * Drains APP_BACKGROUND work in a self-repeating loop driven by message 1206. Each handled message
 * starts at most one polled service and one peeked task on executors, and each of those jobs posts
 * 1206 again when it finishes. The loop therefore goes on while work remains and the trigger stays
 * enabled. onRefresh enables and starts the loop, onClear stops it at the next message, and
 * onItemsLoaded restarts it when the task queue holds an APP_BACKGROUND task.
 */
package app.trigger;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.lifecycle.TriggerHandler;

import app.task.ExecutorPool;
import component.Component;
import tasks.Task;
import task.TaskManager;
import tasks.TaskType;

import java.util.List;

public final class AppBackgroundTrigger extends BaseTrigger2 implements Handler.Callback {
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
        // Both a queued task and the enabled flag are needed; otherwise loading items does not
        // wake the loop.
        if (TaskManager.INSTANCE.getTaskQueue().hasTask(TaskType.APP_BACKGROUND) && this.enabled) {
            this.handler.sendMessage(1206);
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        // The message contents are ignored, so any message delivered here runs one round.
        onAppBackground();
        return true;
    }

    @Override
    public TaskType getTriggerType() {
        return TaskType.APP_BACKGROUND;
    }

    // Runs one pending service and one pending task, each re-posting the message when done.
    private final void onAppBackground() {
        // After onClear, a round does nothing and posts nothing, which ends the chain.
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

    private static final void runPendingService(String str, AppBackgroundTrigger appBackgroundTrigger) {
        TaskManager.INSTANCE.getServiceRegistry().getService(str);
        appBackgroundTrigger.handler.sendMessage(1206);
    }

    private static final void runPendingTask(Task task, AppBackgroundTrigger appBackgroundTrigger) {
        TaskManager.INSTANCE.getTaskQueue().runTask(task);
        appBackgroundTrigger.handler.sendMessage(1206);
        // This is logged only after the task has run and the next round has been posted.
        Log.d("BackstageTrigger:", task.name());
    }
}
