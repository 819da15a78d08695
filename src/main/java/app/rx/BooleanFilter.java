/*
 * Kotlin one-argument function that only null-checks its state argument and answers with the
 * wrapped no-argument predicate, or true when no predicate was given.
 */
package app.rx;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanFilter extends Lambda<Boolean> implements Function1<AssemFragmentState, Boolean> {
    final Function0<Boolean> $predicate;

    @Override
    public final Boolean invoke(AssemFragmentState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Function0<Boolean> noArgFunction = this.$predicate;
        // A null predicate means no filtering, so every state passes.
        if (noArgFunction != null) {
            return noArgFunction.invoke().booleanValue();
        }
        return true;
    }

    public BooleanFilter(Function0<Boolean> noArgFunction) {
        super(1);
        this.$predicate = noArgFunction;
    }
}
