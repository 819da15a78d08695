/*
 * Supplies a value of type T each time get is called.
 */
package service.locator;

public interface Provider<T> {

    T get();
}
