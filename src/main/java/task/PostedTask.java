package task;

/** A task posted to TaskExecutor: the work, its kind and a name for its thread's log. */
public abstract class PostedTask implements Runnable {
    public abstract TaskKind getTaskType();

    public abstract String getTaskName();
}
