/*
 * Single-method contract for objects that can be told to release.
 */
package app.json.store;

public interface Releasable {
    void release();
}
