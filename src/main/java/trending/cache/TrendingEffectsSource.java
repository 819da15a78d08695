/*
 * Declares clearing and refreshing, plus a suspending fetchEffects that takes a Kotlin
 * continuation.
 */
package trending.cache;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface TrendingEffectsSource {
    void clear();

    Object fetchEffects(Continuation<? super Unit> continuation);

    void refresh();
}
