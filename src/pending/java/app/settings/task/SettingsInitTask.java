package app.settings.task;

import android.content.Context;

import bootstrap.Task;
import bootstrap.TaskCategory;
import bootstrap.TaskDefaults;
import bootstrap.TaskLifecycle;
import bootstrap.TaskPriorityDefaults;
import bootstrap.TaskType;

import com.bytedance.snail.settings.api.SettingsApi;

import config.ConfigInitializer;

import executor.TaskExecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import listeners.TaskListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Startup task of type MAIN; every other Task property is taken from TaskDefaults or
 * TaskPriorityDefaults.
 */
public final class SettingsInitTask implements Task {
    private final ArrayList<TaskListener> pendingItems = new ArrayList<>();

    // Fills the list from the settings service only while it is still empty.
    private static final List loadItems(SettingsInitTask task) {
        Intrinsics.checkNotNullParameter(task, "this$0");
        // The size check stops a repeated run from appending the items twice; if the service
        // returns nothing, the next call asks again.
        if (task.pendingItems.size() == 0) {
            task.pendingItems.addAll((Collection) SettingsApi.Locator.getInstance().getSettingsItems());
        }
        return task.pendingItems;
    }

    @Override // bootstrap.Task
    public String name() {
        return TaskDefaults.name(this);
    }

    @Override // bootstrap.Task
    public int priority() {
        return TaskPriorityDefaults.priority(this);
    }

    @Override // bootstrap.Task
    public boolean isBlocking() {
        return TaskPriorityDefaults.isBlocking(this);
    }

    @Override // bootstrap.Task
    public TaskLifecycle lifecycle() {
        return TaskDefaults.lifecycle(this);
    }

    @Override // bootstrap.Task
    public TaskCategory category() {
        return TaskPriorityDefaults.category(this);
    }

    @Override // bootstrap.Task
    public List dependencies() {
        return TaskDefaults.dependencies(this);
    }

    @Override // bootstrap.Task
    public boolean isEnabled() {
        return TaskDefaults.isEnabled(this);
    }

    @Override // bootstrap.Task
    public TaskType type() {
        return TaskType.MAIN;
    }

    @Override // bootstrap.Task
    public void run(Context context) {
        // Config setup comes first, before either settings call; the item load is handed to
        // TaskExecutor rather than run inline here.
        ConfigInitializer.init(context);
        TaskExecutor.execute(() -> loadItems(this));
        SettingsApi.Locator.getInstance().syncUserSettings();
    }
}
