/*
 * On each items-loaded event, fetches every MAIN service from the registry directly on the calling
 * thread. Refresh and clear do nothing.
 */
package app.trigger;

import component.Component;
import task.TaskManager;
import tasks.TaskType;

import java.util.List;

public final class MainTrigger extends ServiceTrigger {
    @Override
    public void onRefresh() {
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onItemsLoaded(List<? extends Component> list) {
        super.onItemsLoaded(list);
        for (String str : TaskManager.INSTANCE.getServiceRegistry().drainNames(TaskType.MAIN)) {
            // These run synchronously, unlike the background trigger's executor jobs.
            TaskManager.INSTANCE.getServiceRegistry().getService(str);
        }
    }
}
