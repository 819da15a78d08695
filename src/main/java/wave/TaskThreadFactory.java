/*
 * A thread factory for the default work pool; each thread is named wave-task followed directly by
 * a random UUID.
 */
package wave;

import java.util.UUID;
import java.util.concurrent.ThreadFactory;

final class TaskThreadFactory implements ThreadFactory {
    public static final TaskThreadFactory INSTANCE = new TaskThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName("wave-task" + UUID.randomUUID().toString());
        return thread;
    }
}
