/*
 * Builds a lazy holder that computes its value once and locks on itself.
 */
package app.util;

import kotlin.jvm.functions.Function0;

public final class LazyKt {
    public static final <T> ValueHolder<T> lazy(Function0<? extends T> function0) {
        return new SafeLazy<>(function0, null, 2, null);
    }
}
