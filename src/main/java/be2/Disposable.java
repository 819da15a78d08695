/*
 * Contract for a resource that can be released and queried for release.
 */
package be2;

public interface Disposable {

    void dispose();

    boolean isDisposed();
}
