// Stand-in for the privacy-settings component's (tpsc, an outside SDK) launch task: at the start it
// opens the component's runtime (its settings store) on the app's context.
package core;

import android.content.Context;

import java.util.List;

import tasks.Task;
import tasks.TaskCategory;
import tasks.TaskDefaults;
import tasks.TaskLifecycle;
import tasks.TaskType;

public final class TpscLaunchTask implements Task {
    @Override
    public void run(Context context) {
        PrivacyRuntime.INSTANCE.init(context);
    }

    @Override
    public String name() {
        return TaskDefaults.name(this);
    }

    @Override
    public TaskType type() {
        return TaskType.MAIN;
    }

    @Override
    public int processMask() {
        return 1;
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public boolean isDeferred() {
        return TaskDefaults.isDeferred(this);
    }

    @Override
    public TaskLifecycle lifecycle() {
        return TaskDefaults.lifecycle(this);
    }

    @Override
    public TaskCategory category() {
        return TaskCategory.of(type());
    }

    @Override
    public List dependencies() {
        return TaskDefaults.dependencies(this);
    }
}
