package tasks;

import android.content.Context;

import java.util.List;

/**
 * A launch task: the app's init steps (app.init.*) and the modules' launch configs
 * (PrivacyApi.getPrivacyConfig) implement it; run does the work on the thread that type names.
 */
public interface Task {
    /** The network library's request-task priority (im.streak.exec.PriorityExecutor maps a request's 0..3 onto it). */
    enum Priority {
        LOW, NORMAL, HIGH, IMMEDIATE
    }

    void run(Context context);

    String name();

    TaskType type();

    /** Bit mask of the processes the task runs in (1 = the main process); the main process unless a task says otherwise. */
    default int processMask() {
        return 1;
    }

    boolean isBlocking();

    default boolean isDeferred() {
        return TaskDefaults.isDeferred(this);
    }

    /** A task's rank among its type's (app.settings.task.SettingsInitTask names it); none by default. */
    default int priority() {
        return TaskPriorityDefaults.priority(this);
    }

    /** A disabled task is left out of the start. */
    default boolean isEnabled() {
        return TaskPriorityDefaults.isEnabled(this);
    }

    /** Whether the task may run beside others (the triggers' parallel pool); none says so by default. */
    default boolean isParallel() {
        return false;
    }

    TaskLifecycle lifecycle();

    TaskCategory category();

    /** The tasks (their classes) that must have run before this one. */
    List dependencies();
}
