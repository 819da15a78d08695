package tasks;

import java.util.Collections;
import java.util.List;

/** What a launch task answers when it does not say otherwise. */
public final class TaskDefaults {
    private TaskDefaults() {
    }

    /** The task's class name. */
    public static String name(Task task) {
        return task.getClass().getName();
    }

    public static TaskLifecycle lifecycle(Task task) {
        return TaskLifecycle.APPLICATION_CREATE;
    }

    /** No task needs another to have run first. */
    public static List dependencies(Task task) {
        return Collections.emptyList();
    }

    /** The same as TaskPriorityDefaults.isEnabled. */
    public static boolean isEnabled(Task task) {
        return TaskPriorityDefaults.isEnabled(task);
    }

    /** Runs at the start, not once the start is over. */
    public static boolean isDeferred(Task task) {
        return false;
    }
}
