/*
 * A holder that returns the same object, possibly null, that it was constructed with.
 */
package dorveza;

import hybrid.ServiceHolder;

public final class InstanceHolder<T> implements ServiceHolder<T> {
    private final T value;

    public InstanceHolder(T serviceClassInst) {
        this.value = serviceClassInst;
    }

    @Override
    public T get() {
        return value;
    }
}
