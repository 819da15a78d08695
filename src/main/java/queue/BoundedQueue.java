/*
 * Keeps a FIFO queue that drops its oldest item once the size goes over capacity and reports the
 * dropped item to an optional listener.
 */
package queue;

import java.util.concurrent.ConcurrentLinkedQueue;

public class BoundedQueue<T> {
    private ConcurrentLinkedQueue<T> items = new ConcurrentLinkedQueue<>();
    private final int capacity;
    private EvictionListener<T> listener;

    public interface EvictionListener<T> {
        void onEvicted(T evictedEntry);
    }

    public BoundedQueue(int limit) {
        this.capacity = limit;
    }

    public void setListener(EvictionListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Appends first, then removes at most one head item; with capacity 2, adding a, b, c evicts a.
     * The listener is read once into a local, so the null check and the call use the same
     * reference.
     */
    public void add(T item) {
        items.add(item);
        if (items.size() > this.capacity) {
            T evicted = items.poll();
            EvictionListener<T> l = this.listener;
            if (l != null) {
                l.onEvicted(evicted);
            }
        }
    }

    public T poll() {
        return items.poll();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }
}
