package app.push.init;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The push set-up's own worker thread: posted work runs there, in order. */
final class PushInitExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> new Thread(r, "push-init"));

    private PushInitExecutor() {
    }

    static void post(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
