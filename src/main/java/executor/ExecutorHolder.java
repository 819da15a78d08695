package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's shared background pools: one ordered worker (getExecutor) for small jobs that must run in
 * turn, an unbounded pool for blocking IO, and a pool sized to the CPUs for computation.
 */
public final class ExecutorHolder {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(factory("app-worker"));
    private static final ExecutorService IO = Executors.newCachedThreadPool(factory("app-io"));
    private static final ExecutorService DEFAULT =
            Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()), factory("app-default"));

    private ExecutorHolder() {
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }

    public static ExecutorService getIOExecutor() {
        return IO;
    }

    public static ExecutorService getDefaultExecutor() {
        return DEFAULT;
    }

    /** The ordered worker (getExecutor). */
    public static ExecutorService getWorkerExecutor() {
        return EXECUTOR;
    }

    /** The pool for background work that need not run in turn (the computation pool). */
    public static ExecutorService getBackgroundExecutor() {
        return DEFAULT;
    }

    private static ThreadFactory factory(String name) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }
}
