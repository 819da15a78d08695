/*
 * Caches the first non-null compute result with double-checked locking; a null result is
 * recomputed on the next call.
 */
package app.device;

public abstract class LazyValue<T> {
    private volatile T value;

    public final T get(Object... params) {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = compute(params);
                }
            }
        }
        return value;
    }

    protected abstract T compute(Object... params);
}
