package tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs small storage work (draft updates) one at a time, off the calling thread. */
public final class ConfigStore {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "config-store");
        thread.setDaemon(true);
        return thread;
    });

    private ConfigStore() {
    }

    public static void execute(Runnable work) {
        EXECUTOR.execute(work);
    }
}
