package tasks;

/** What a launch task answers about its place in the start when it does not say otherwise. */
public final class TaskPriorityDefaults {
    private TaskPriorityDefaults() {
    }

    /** The start does not wait for it. */
    public static boolean isBlocking(Task task) {
        return false;
    }

    /** No rank among the tasks of its type. */
    public static int priority(Task task) {
        return 0;
    }

    /** A task runs unless it says otherwise. */
    public static boolean isEnabled(Task task) {
        return true;
    }

    /** The trigger of the task's type. */
    public static TaskCategory category(Task task) {
        return TaskCategory.of(task.type());
    }
}
