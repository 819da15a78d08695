package im.core.task;

import im.core.client.ImClientCore;

/**
 * The task manager of one IM client (IMCoreManager builds it on first use; the app's launch-task
 * manager is task.TaskManager); no caller calls a member of it yet.
 */
public final class TaskManager {
    private final ImClientCore client;

    public TaskManager(ImClientCore client) {
        this.client = client;
    }
}
