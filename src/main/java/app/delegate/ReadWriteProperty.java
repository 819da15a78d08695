/*
 * Extends the read-only delegate contract with setValue, so one object can both supply and store a
 * property's value.
 */
package app.delegate;

import kotlin.reflect.KProperty;

public interface ReadWriteProperty<T, V> extends ReadOnlyProperty<T, V> {
    @Override // app.delegate.ReadOnlyProperty
    V getValue(T t, KProperty<?> property);

    void setValue(T t, KProperty<?> property, V v);
}
