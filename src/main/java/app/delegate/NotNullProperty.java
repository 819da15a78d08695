/*
 * Read-write property delegate that holds one value, refuses null on set and throws on get until a
 * value has been stored.
 */
package app.delegate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

final class NotNullProperty<T> implements ReadWriteProperty<Object, T> {
    private T value;

    @Override // app.delegate.ReadOnlyProperty
    public T getValue(Object obj, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        T t = this.value;
        // A null field means setValue has not yet run, because setValue rejects null; the read
        // then fails with a message naming the property.
        if (t != null) {
            return t;
        }
        throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
    }

    @Override // app.delegate.ReadWriteProperty
    public void setValue(Object obj, KProperty<?> property, T value) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }
}
