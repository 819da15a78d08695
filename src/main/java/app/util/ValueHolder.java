/*
 * Read and write access to one value of type T.
 */
package app.util;

public interface ValueHolder<T> {
    T getValue();
    void setValue(T value);
}
