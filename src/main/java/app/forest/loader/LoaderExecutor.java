package app.forest.loader;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The resource loader's background work: tasks run off the caller's thread on a shared pool, and
 * delayed ones after their delay (the credit pool hands its processing and expiry here).
 */
public final class LoaderExecutor {
    public static final Companion Companion = new Companion();

    private LoaderExecutor() {
    }

    public static final class Companion {
        private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2, runnable -> {
            Thread thread = new Thread(runnable, "forest-loader");
            thread.setDaemon(true);
            return thread;
        });

        private Companion() {
        }

        public void execute(Runnable task) {
            executor.execute(task);
        }

        public void executeDelayed(Runnable task, long delayMillis) {
            executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
        }

        public void runTask(Function0<Unit> task) {
            executor.execute(task::invoke);
        }
    }
}
