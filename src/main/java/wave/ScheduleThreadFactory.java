/*
 * A thread factory for the default action executor; each thread is named wave-schedule followed
 * directly by a random UUID.
 */
package wave;

import java.util.UUID;
import java.util.concurrent.ThreadFactory;

final class ScheduleThreadFactory implements ThreadFactory {
    public static final ScheduleThreadFactory INSTANCE = new ScheduleThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName("wave-schedule" + UUID.randomUUID().toString());
        return thread;
    }
}
