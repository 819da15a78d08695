/*
 * Turns an optional no-argument condition into a one-argument state test, which subscribeWithCache
 * uses to filter the state stream.
 */
package app.rx;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import app.subscribe.AssemFragmentState;

final class ConditionEvaluator extends Lambda implements Function1 {
    final Function0 condition;

    public final Boolean evaluateCondition(AssemFragmentState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Function0 current = this.condition;
        // A null condition lets every state through; the state is only checked for null and is
        // never read.
        return current != null ? ((Boolean) current.invoke()).booleanValue() : true;
    }

    @Override
    public Object invoke(Object o) {
        return evaluateCondition((AssemFragmentState) o);
    }

    ConditionEvaluator(Function0 condition) {
        super(1);
        this.condition = condition;
    }
}
