package task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs posted tasks one after another on one background thread, in the order they were posted. */
public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    private final ExecutorService lightWeight = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "TaskExecutor-light");
        thread.setDaemon(true);
        return thread;
    });

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void post(PostedTask task) {
        lightWeight.execute(task);
    }
}
