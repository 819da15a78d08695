package app.settings.task;

import android.content.Context;

import tasks.Task;
import tasks.TaskCategory;
import tasks.TaskDefaults;
import tasks.TaskLifecycle;
import tasks.TaskPriorityDefaults;
import tasks.TaskType;

import com.bytedance.snail.settings.api.SettingsApi;

import storage.ConfigInitializer;

import executor.BackgroundExecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import task.TaskListener;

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
            task.pendingItems.addAll((Collection) SettingsApi.locator.getService().getSettingsItems());
        }
        return task.pendingItems;
    }

    @Override // tasks.Task
    public String name() {
        return TaskDefaults.name(this);
    }

    @Override // tasks.Task
    public int priority() {
        return TaskPriorityDefaults.priority(this);
    }

    @Override // tasks.Task
    public boolean isBlocking() {
        return TaskPriorityDefaults.isBlocking(this);
    }

    @Override // tasks.Task
    public TaskLifecycle lifecycle() {
        return TaskDefaults.lifecycle(this);
    }

    @Override // tasks.Task
    public TaskCategory category() {
        return TaskPriorityDefaults.category(this);
    }

    @Override // tasks.Task
    public List dependencies() {
        return TaskDefaults.dependencies(this);
    }

    @Override // tasks.Task
    public boolean isEnabled() {
        return TaskDefaults.isEnabled(this);
    }

    @Override // tasks.Task
    public TaskType type() {
        return TaskType.MAIN;
    }

    @Override // tasks.Task
    public void run(Context context) {
        // Config setup comes first, before either settings call; the item load is handed to
        // the background executor rather than run inline here.
        ConfigInitializer.init(context);
        BackgroundExecutor.execute(() -> loadItems(this));
        SettingsApi.locator.getService().syncUserSettings();
    }
}
