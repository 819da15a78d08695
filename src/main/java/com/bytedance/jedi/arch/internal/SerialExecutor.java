/*
 * Queues tasks and hands them one at a time to a cached thread pool shared by every instance.
 * Tasks of one instance therefore run in submission order and never overlap, while separate
 * instances can run in parallel. Each queued wrapper runs its command and then, in finally, starts
 * the next task, so a task that throws does not stall the queue.
 */
package com.bytedance.jedi.arch.internal;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs its tasks one after another, in order, on the shared unbound pool (a state store's executor). */
public final class SerialExecutor implements Executor {
    public static final Companion Companion = new Companion();
    private static final ExecutorService UNBOUND_EXECUTOR = Executors.newCachedThreadPool();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    @Override
    public synchronized void execute(Runnable command) {
        tasks.offer(() -> {
            try {
                command.run();
            } finally {
                scheduleNext();
            }
        });
        // Starts the chain only when idle. Otherwise the running task's finally picks this one up,
        // and starting it here as well would run two tasks at once.
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        // An empty queue leaves active null, so the next execute restarts the chain.
        active = tasks.poll();
        if (active != null) {
            UNBOUND_EXECUTOR.execute(active);
        }
    }

    public static final class Companion {
        public final ExecutorService getUNBOUND_EXECUTOR() {
            return UNBOUND_EXECUTOR;
        }
    }
}
