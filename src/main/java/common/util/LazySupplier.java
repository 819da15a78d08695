/*
 * Caches a value that compute() produces on the first get(), or that set() supplies, using
 * double-checked locking on this object. Subclasses override compute(); the default returns null.
 */
package common.util;

public class LazySupplier<T> {
    private volatile T value;
    private volatile boolean isSet = false;
    private volatile boolean isComputed = false;

    public T get() {
        if (value != null) {
            return value;
        }
        return getOrCompute();
    }

    public synchronized void set(T value) {
        this.value = value;
        isSet = true;
    }

    private T getOrCompute() {
        if (isComputed || isSet) {
            return value;
        }
        synchronized (this) {
            if (isComputed || isSet) {
                return value;
            }
            T computed = compute();
            if (isSet) {
                return value;
            }
            this.value = computed;
            // A null result is not marked as computed, so the next get() calls compute() again.
            if (this.value != null) {
                this.isComputed = true;
            }
            return value;
        }
    }

    protected T compute() {
        return null;
    }
}
