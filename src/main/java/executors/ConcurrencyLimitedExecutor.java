/*
 * Wraps an executor so that at most concurrency tasks submitted through it run at once, and the
 * rest wait in FIFO order. running counts occupied slots under this object's lock. A finishing
 * task passes its slot straight to the next waiting task and only frees it when none waits.
 */
package executors;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

/**
 * Runs tasks on another executor, at most {@code concurrency} of them at once; the rest wait in order
 * and start as running ones finish.
 */
public final class ConcurrencyLimitedExecutor implements Executor {
    private final Executor executor;
    private final int concurrency;
    private final Queue<Runnable> waiting = new ArrayDeque<>();
    /**
     * Guarded by this; stays between 0 and concurrency.
     */
    private int running;

    public ConcurrencyLimitedExecutor(Executor executor, int concurrency) {
        if (concurrency < 1) {
            throw new IllegalArgumentException("concurrency < 1: " + concurrency);
        }
        this.executor = executor;
        this.concurrency = concurrency;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (this) {
            // Example: with concurrency 2, a third command submitted while two run is queued.
            if (running >= concurrency) {
                waiting.add(command);
                return;
            }
            running++;
        }
        // Called outside the lock so the delegate's execute never runs while holding it.
        start(command);
    }

    private void start(Runnable command) {
        try {
            executor.execute(() -> {
                try {
                    command.run();
                } finally {
                    // In finally, so the slot still moves on when the command throws.
                    next();
                }
            });
        } catch (RuntimeException e) {
            // If the delegate rejects the task, the slot is handed on or freed before the
            // exception reaches the submitter.
            next();
            throw e;
        }
    }

    private void next() {
        Runnable command;
        synchronized (this) {
            command = waiting.poll();
            if (command == null) {
                // Only an empty queue lowers the count; otherwise the slot passes to the polled
                // command.
                running--;
                return;
            }
        }
        start(command);
    }
}
