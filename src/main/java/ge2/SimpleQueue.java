/*
 * Minimal queue contract in which only poll may throw a checked exception.
 */
package ge2;

public interface SimpleQueue<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T value);

    T poll() throws Exception;
}
