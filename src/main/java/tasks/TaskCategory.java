package tasks;

/** The trigger that runs a launch task: one per TaskType (a task's category follows its type). */
public enum TaskCategory {
    TASK_MAIN,
    TASK_BACKGROUND,
    TASK_APP_BACKGROUND,
    TASK_BOOT_FINISH,
    TASK_IDLE,
    TASK_SPARSE;

    /** The category of the tasks of the given type. */
    public static TaskCategory of(TaskType type) {
        return valueOf("TASK_" + type.name());
    }
}
