package com.bytedance.jedi.arch;

/**
 * A consumer that forwards each value to a function.
 */
final class FunctionConsumer implements io.reactivex.functions.Consumer {

    private final kotlin.jvm.functions.Function1 function;

    FunctionConsumer(kotlin.jvm.functions.Function1 function) {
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
        Object unit = function.invoke(t);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(unit, "invoke(...)");
    }
}
