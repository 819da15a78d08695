/*
 * Keeps an ordinary reference, so the value stays reachable as long as the holder is.
 */
package app.holder;

public final class StrongHolder<T> implements Holder<T> {

    private T value;

    public StrongHolder(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }
}
