/*
 * Supplies a value on demand and can release whatever it holds.
 */
package app.di;

import app.json.store.Releasable;

public interface Provider<T> extends Releasable {
    T get();
}
