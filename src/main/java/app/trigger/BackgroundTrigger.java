/*
 * On each items-loaded event, fetches every BACKGROUND service name from the registry and hands
 * each service fetch to the default executor. Refresh and clear do nothing.
 */
package app.trigger;

import app.task.ExecutorPool;
import component.Component;
import task.TaskManager;
import tasks.TaskType;

import java.util.List;

public final class BackgroundTrigger extends ServiceTrigger {
    @Override
    public void onRefresh() {
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onItemsLoaded(List<? extends Component> list) {
        super.onItemsLoaded(list);
        for (final String str : TaskManager.INSTANCE.getServiceRegistry().drainNames(TaskType.BACKGROUND)) {
            // Each name gets its own job, so this method returns without waiting for any service.
            ExecutorPool.getExecutorDefault(ExecutorPool.INSTANCE, false, 1, null).execute(() -> runService(str));
        }
    }

    private static final void runService(String str) {
        TaskManager.INSTANCE.getServiceRegistry().getService(str);
    }
}
