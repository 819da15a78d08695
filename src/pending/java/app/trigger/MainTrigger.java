package app.trigger;

import app.task.FontItemView;
import app.task.TaskManager;
import app.task.TaskType;

import java.util.List;

public final class MainTrigger extends ServiceTrigger {
    @Override
    public void onRefresh() {
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onItemsLoaded(List<? extends FontItemView> list) {
        super.onItemsLoaded(list);
        // Main tasks run one after another on the calling thread, after the superclass handling.
        for (String str : TaskManager.INSTANCE.getServiceRegistry().getTaskNames(TaskType.MAIN)) {
            TaskManager.INSTANCE.getServiceRegistry().runTask(str);
        }
    }
}
