package task;

/** A task posted to TaskExecutor: the work, its kind and a name for its thread's log. */
public abstract class ChatroomAlbumBtnSlotAssem implements Runnable {
    public abstract ConsumerRequestContent getTaskType();

    public abstract String getTaskName();
}
