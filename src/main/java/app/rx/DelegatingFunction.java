/*
 * One-argument function that rejects a null state and otherwise passes it unchanged to the wrapped
 * function, returning that function's result.
 */
package app.rx;

import kotlin.jvm.functions.Function1;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DelegatingFunction extends Lambda<Object> implements Function1<AssemFragmentState, Object> {
    final Function1<AssemFragmentState, Object> $function;

    @Override
    public final Object invoke(AssemFragmentState state) {
        Intrinsics.checkNotNullParameter(state, "it");
        return this.$function.invoke(state);
    }

    /**
     * The wrapped function is not null-checked here; a null one fails only when invoked.
     */
    public DelegatingFunction(Function1<AssemFragmentState, Object> oneArgFunction) {
        super(1);
        this.$function = oneArgFunction;
    }
}
