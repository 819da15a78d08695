/*
 * Wraps a SafeModePage as a one-argument function. The generic invoke unboxes any Number to an int
 * and calls the page's interceptSelect, then returns the result boxed.
 */
package app.safemode;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference adapter: {@code this::interceptSelect}.
 */
final class SafeModeSelectInterceptor extends FunctionReferenceImpl implements Function1 {
    SafeModeSelectInterceptor(Object o) {
        super(1, o, SafeModePage.class, "interceptSelect", "interceptSelect(I)Z", 0);
    }

    @Override
    public Object invoke(Object value) {
        return invoke(((Number) value).intValue());
    }

    public final Boolean invoke(int i) {
        return ((SafeModePage) getBoundReceiver()).interceptSelect(i);
    }
}
