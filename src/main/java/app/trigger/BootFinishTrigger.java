/*
 * Starts the BOOT_FINISH services one at a time through delayed message 1201. onRefresh marks the
 * app started and schedules the first round a second later. Each round hands one polled service to
 * the default executor and, while more are pending, schedules the next round 50 ms on. With the
 * radical opt switch on, rounds run only while the trigger is enabled, so onClear stops the chain;
 * with the switch off, onClear has no effect on the rounds.
 */
package app.trigger;

import android.os.Handler;
import android.os.Message;

import app.newuser.NewUserAggreRadicalOpt;

import app.lifecycle.AppState;
import app.lifecycle.TriggerHandler;

import app.task.ExecutorPool;
import component.Component;
import task.TaskManager;
import tasks.TaskType;

import java.util.List;

public final class BootFinishTrigger extends ServiceTrigger implements Handler.Callback {
    private boolean enabled;
    private TriggerHandler handler = new TriggerHandler(this);

    @Override
    public void onRefresh() {
        this.enabled = true;
        AppState.INSTANCE.markStarted();
        this.handler.sendMessageDelayed(1201, 1000L);
    }

    @Override
    public void onClear() {
        this.enabled = false;
    }

    @Override
    public void onItemsLoaded(List<? extends Component> list) {
        super.onItemsLoaded(list);
    }

    @Override
    public boolean handleMessage(Message message) {
        if (NewUserAggreRadicalOpt.isRadicalOptEnabled()) {
            if (this.enabled) {
                dispatchBootTask();
            }
        } else {
            dispatchBootTask();
        }
        return true;
    }

    // Runs one boot task per message and re-posts while more are pending.
    private final void dispatchBootTask() {
        TaskManager taskManager = TaskManager.INSTANCE;
        String f = taskManager.getServiceRegistry().pollName(TaskType.BOOT_FINISH);
        if (f != null) {
            ExecutorPool.getExecutorDefault(ExecutorPool.INSTANCE, false, 1, null).execute(() -> runBootService(f));
        }
        if (taskManager.getServiceRegistry().hasPending(TaskType.BOOT_FINISH)) {
            // With three pending names, the services start at about 1000, 1050 and 1100 ms after
            // onRefresh. The last round finds nothing pending and schedules no further round.
            this.handler.sendMessageDelayed(1201, 50L);
        }
    }

    private static final void runBootService(String str) {
        TaskManager.INSTANCE.getServiceRegistry().getService(str);
    }
}
