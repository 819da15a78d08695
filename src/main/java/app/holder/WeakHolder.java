/*
 * Holds its value through a WeakReference, so get returns null once the value has been collected,
 * or always if constructed with null.
 */
package app.holder;

import java.lang.ref.WeakReference;

public final class WeakHolder<T> implements Holder<T> {

    private WeakReference<T> ref;

    public WeakHolder(T value) {
        ref = value == null ? null : new WeakReference<>(value);
    }

    @Override
    public T get() {
        // The field is read once into a local, so the null check and the dereference see the same
        // reference.
        WeakReference<T> ref = this.ref;
        return ref != null ? ref.get() : null;
    }
}
