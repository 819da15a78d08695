/*
 * A thread factory for the default event executor; each thread is named wave-event followed
 * directly by a random UUID, with no separator.
 */
package wave;

import java.util.UUID;
import java.util.concurrent.ThreadFactory;

final class EventThreadFactory implements ThreadFactory {
    public static final EventThreadFactory INSTANCE = new EventThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName("wave-event" + UUID.randomUUID().toString());
        return thread;
    }
}
