package app.threading;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the caller's thread (one background worker, in order) and posts events on the
 * app's event bus.
 */
public final class ThreadHelper {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "thread-helper");
        t.setDaemon(true);
        return t;
    });

    private ThreadHelper() {
    }

    public static void post(Runnable runnable) {
        WORKER.execute(runnable);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
