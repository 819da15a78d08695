// Stand-in for the thread-pool SDK's executor factory (an outside library that no registry serves):
// it makes plain java.util.concurrent pools whose threads carry the requested name.
package threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorHolder {
    private ExecutorHolder() {
    }

    public static ExecutorService createExecutor(ThreadPoolOptions options) {
        AtomicInteger count = new AtomicInteger();
        int size = options.type == ThreadPoolType.SERIAL ? 1 : Math.max(1, options.poolSize);
        return Executors.newFixedThreadPool(size, runnable -> {
            Thread thread = new Thread(runnable, options.name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }
}
