// Stand-in for the task scheduler library's Schedulers (an outside library, not here): the default
// scheduler runs its workers' tasks on a shared pool of background threads.
package scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Schedulers {
    private static final TaskScheduler DEFAULT = new PoolScheduler();

    private Schedulers() {
    }

    public static TaskScheduler getDefault() {
        return DEFAULT;
    }

    private static final class PoolScheduler implements TaskScheduler {
        private final ScheduledExecutorService pool = Executors.newScheduledThreadPool(
                Math.max(2, Runtime.getRuntime().availableProcessors()), runnable -> {
                    Thread thread = new Thread(runnable, "scheduler-default");
                    thread.setDaemon(true);
                    return thread;
                });

        @Override
        public Worker createWorker() {
            return new PoolWorker(pool);
        }
    }

    private static final class PoolWorker implements TaskScheduler.Worker {
        private final ScheduledExecutorService pool;
        private final List<Future<?>> pending = new ArrayList<>();
        private boolean cancelled;

        PoolWorker(ScheduledExecutorService pool) {
            this.pool = pool;
        }

        @Override
        public synchronized void schedule(long delayMillis, Function0<Unit> task) {
            if (cancelled) {
                return;
            }
            pending.removeIf(Future::isDone);
            pending.add(pool.schedule(() -> {
                task.invoke();
            }, delayMillis, TimeUnit.MILLISECONDS));
        }

        @Override
        public synchronized void cancel() {
            cancelled = true;
            for (Future<?> future : pending) {
                future.cancel(false);
            }
            pending.clear();
        }
    }
}
