/*
 * Contract for a delegate that yields a property's value for its owner object.
 */
package app.delegate;

import kotlin.reflect.KProperty;

public interface ReadOnlyProperty<T, V> {
    V getValue(T t, KProperty<?> property);
}
