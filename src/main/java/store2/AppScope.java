/*
 * Provides one app-wide coroutine scope, built by ScopeFactory on first access and reused
 * afterwards.
 */
package store2;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineScope;

public final class AppScope {
    private static final Lazy scopeDelegate = LazyKt.lazy(ScopeFactory.instance);

    public static final CoroutineScope getScope() {
        return (CoroutineScope)scopeDelegate.getValue();
    }
}
