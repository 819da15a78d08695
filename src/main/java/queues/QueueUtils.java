package queues;

import java.util.Iterator;
import java.util.Queue;

/** Helpers for the message queues of async.events.HandlerQueue. */
public final class QueueUtils {
    /** Says whether a queued element belongs to the given value (e.g. a message runs that callback). */
    public interface QueueFilter<E, T> {
        boolean matches(E element, T value);
    }

    private QueueUtils() {
    }

    /** Removes every element of the queue that the filter matches to the value. */
    public static <E, T> void removeMatching(Queue<E> queue, T value, QueueFilter<E, T> filter) {
        Iterator<E> it = queue.iterator();
        while (it.hasNext()) {
            if (filter.matches(it.next(), value)) {
                it.remove();
            }
        }
    }
}
