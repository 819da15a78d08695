package app.di;

/**
 * A provider implementation that holds a strong reference to the value.
 *
 * @param <T> The type of the value being provided.
 * @property value The value to provide.
 */
public final class StrongProvider<T> implements Provider<T> {

    /**
     * Not final, so release() can drop the reference.
     */
    private T value;

    /**
     * Creates a new instance of the [StrongProvider].
     *
     * @param value The value to provide.
     */
    public StrongProvider(T value) {
        this.value = value;
    }

    /**
     * Returns the provided value.
     *
     * @return The provided value.
     */
    @Override
    public T get() {
        return value;
    }

    /**
     * Releases the strong reference to the value.
     */
    @Override
    public void release() {
        // After this, get() returns null. Until then the value stays reachable whatever else
        // refers to it.
        value = null;
    }
}
