package app.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The launch triggers' threads: one serial worker for tasks that must run one at a time, a pool
 * for tasks that may run side by side, and the main thread's handler.
 */
public final class ExecutorPool {
    public static final ExecutorPool INSTANCE = new ExecutorPool();

    private final ExecutorService serial = Executors.newSingleThreadExecutor(r -> daemon(r, "trigger-serial"));
    private final ExecutorService parallel = Executors.newFixedThreadPool(
            Math.max(2, Runtime.getRuntime().availableProcessors()), r -> daemon(r, "trigger-cpu"));
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ExecutorPool() {
    }

    private static Thread daemon(Runnable runnable, String name) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        return thread;
    }

    public ExecutorService getExecutor(boolean parallel) {
        return parallel ? this.parallel : serial;
    }

    public ExecutorService getCpuExecutor(boolean parallel) {
        return getExecutor(parallel);
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    /** getExecutor with its argument left out (bit 1 of mask): the serial worker. */
    public static ExecutorService getExecutorDefault(ExecutorPool pool, boolean parallel, int mask, Object marker) {
        if ((mask & 1) != 0) {
            parallel = false;
        }
        return pool.getExecutor(parallel);
    }
}
