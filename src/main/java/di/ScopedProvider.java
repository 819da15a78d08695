/*
 * A marker subtype of Provider that declares no methods of its own.
 */
package di;

import javax.inject.Provider;

public interface ScopedProvider<T> extends Provider<T> {
}
