package app.di;

import java.lang.ref.WeakReference;

/**
 * A provider implementation that holds a weak reference to the value.
 *
 * @param <T> The type of the value being provided.
 * @property value The value to provide.
 */
public final class WeakProvider<T> implements Provider<T> {

    private WeakReference<T> reference;

    /**
     * Creates a new instance of the [WeakProvider].
     *
     * @param value The value to hold a weak reference to.
     */
    public WeakProvider(T value) {
        // A null value stores no reference, so get() returns null from the start.
        this.reference = value == null ? null : new WeakReference<>(value);
    }

    /**
     * Returns the weakly referenced value, or null if it has been garbage collected.
     *
     * @return The provided value or null if it has been garbage collected.
     */
    @Override
    public T get() {
        return reference != null ? reference.get() : null;
    }

    /**
     * Releases the weak reference to the value, allowing it to be garbage collected.
     */
    @Override
    public void release() {
        // After this, get() returns null. Calling release again has no further effect.
        if (reference != null) reference.clear();
        reference = null;
    }
}
