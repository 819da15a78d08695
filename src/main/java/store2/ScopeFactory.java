/*
 * Builds AppScope's coroutine scope on the default dispatcher with a SupervisorJob, so a failing
 * child coroutine does not cancel the scope or its other children.
 */
package store2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

final class ScopeFactory extends Lambda implements Function0 {
    public static final ScopeFactory instance = new ScopeFactory();

    @Override
    public final CoroutineScope invoke() {
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));
    }

    ScopeFactory() {
        super(0);
    }
}
