package task;

/** A popup task as the pop layer runs it: the task's id and the task itself. */
public final class PopupTaskEntry {
    public final String taskId;
    private final Object task;

    public PopupTaskEntry(String taskId, Object task) {
        this.taskId = taskId;
        this.task = task;
    }

    public Object getTask() {
        return task;
    }
}
