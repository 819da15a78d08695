/*
 * Memoizes a Provider with double-checked locking over volatile fields. The first successful get
 * locks, calls the delegate, stores the result and drops the delegate, and later calls read
 * instance without locking. of returns an existing DoubleCheck unchanged rather than wrapping it
 * again.
 */
package di;

import javax.inject.Provider;

public final class DoubleCheck<T> implements Provider<T> {

    /**
     * This sentinel is distinct from every other object, so a null result from the delegate can
     * still be cached.
     */
    private static final Object UNINITIALIZED = new Object();

    private volatile Provider<T> delegate;
    private volatile Object instance = UNINITIALIZED;

    private DoubleCheck(Provider<T> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Re-read under the lock, because another thread may have stored a value between
                // the unlocked check and acquiring the monitor.
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // If delegate.get re-entered get on the same thread and already stored a
                    // value, reentrantCheck throws unless the new result is that same object.
                    instance = reentrantCheck(instance, result);

        /* Null out the reference to the provider. We are never going to need it again, so we
         * can make it eligible for GC. */
                    delegate = null;
                }
            }
        }
        return (T) result;
    }

    public static Object reentrantCheck(Object currentInstance, Object newInstance) {
        boolean isCurrentUninitialzed = currentInstance != UNINITIALIZED;
        // Throws only when a value is already stored and differs by identity from the new one;
        // while instance is still the sentinel, newInstance is returned.
        if (isCurrentUninitialzed && (currentInstance != newInstance)) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                    + "different results: " + currentInstance + " & " + newInstance + ". This is likely "
                    + "due to a circular dependency.");
        }
        return newInstance;
    }


    @SuppressWarnings("unchecked")
    public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
        Preconditions.requireNonNull(delegate);
        if (delegate instanceof DoubleCheck) {
            return delegate;
        }
        return new DoubleCheck<T>(delegate);
    }
}
