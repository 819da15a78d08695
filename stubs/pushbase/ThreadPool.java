// Stand-in for the push SDK's worker pool (outside SDK): one background thread.
package pushbase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPool {
    private static final ExecutorService POOL = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "push-pool");
        t.setDaemon(true);
        return t;
    });

    private ThreadPool() {
    }

    public static ExecutorService getInstance() {
        return POOL;
    }
}
