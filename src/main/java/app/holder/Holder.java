/*
 * Read-only access to a single value, held strongly or weakly by the implementation.
 */
package app.holder;

public interface Holder<T> {
    T get();
}
