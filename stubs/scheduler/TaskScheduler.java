// Stand-in for the task scheduler library's TaskScheduler (an outside library, not here): makes
// workers that run tasks after a delay; a cancelled worker drops its pending tasks and takes no more.
package scheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TaskScheduler {
    Worker createWorker();

    interface Worker {
        void schedule(long delayMillis, Function0<Unit> task);

        void cancel();

        final class DefaultImpls {
            private DefaultImpls() {
            }

            /** Default-argument form: bit 1 of mask means delayMillis was omitted (0). */
            public static void schedule$default(Worker worker, long delayMillis, Function0 task, int mask, Object marker) {
                worker.schedule((mask & 1) != 0 ? 0L : delayMillis, task);
            }
        }
    }
}
