package di;

/**
 * A provider that always returns the single value it was built with. of rejects null with a
 * NullPointerException carrying "instance cannot be null".
 */
public final class InstanceFactory<T> implements ScopedProvider<T> {
    private static final InstanceFactory<Object> EMPTY = new InstanceFactory<Object>(null);

    private final T value;

    @SuppressWarnings("unchecked")
    public static <T> ScopedProvider<T> of(T value) {
        return new InstanceFactory<T>(Preconditions.checkNotNull(value,
                "instance cannot be null"));
    }

    @SuppressWarnings("unchecked")
    private InstanceFactory(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }

}
