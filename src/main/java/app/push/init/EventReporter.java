package app.push.init;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The push set-up's own worker thread: posted work runs there, in order. */
final class EventReporter {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> new Thread(r, "push-init"));

    private EventReporter() {
    }

    static void post(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
