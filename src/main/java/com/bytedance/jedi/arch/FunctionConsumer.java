package com.bytedance.jedi.arch;

/**
 * A consumer that forwards each value to a function.
 */
final class FunctionConsumer implements de2.d_2 {

    private final qf2.l_2 function;

    FunctionConsumer(qf2.l_2 function) {
        this.function = function;
    }

    /**
     * Accept a value.
     *
     * @param t Value passed to the function.
     */
    @Override
    public final void accept(Object t) {
        // The function's result is only handed to the check call, then discarded; accept returns
        // nothing.
        Object unit = function.f(t);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(unit, "invoke(...)");
    }
}
