/*
 * Static facade that forwards coroutine creation and interception to CoroutineIntrinsicsBase and
 * passes on the suspension marker from SuspendMarker. Each method only delegates and adds no logic
 * of its own.
 */
package app.coroutines;

import coroutines.internal.Continuation;

import app.feed.callbacks.OneArgFunction;
import kotlin.jvm.functions.Function2;

public final class CoroutineIntrinsicsKt extends SuspendMarker {
    public static Continuation createCoroutineUnintercepted(OneArgFunction oneArgFunction, Continuation continuation) {
        return CoroutineIntrinsicsBase.createCoroutineUnintercepted(oneArgFunction, continuation);
    }

    public static Continuation createCoroutineUnintercepted(Function2 twoArgFunction, Object obj, Continuation continuation) {
        return CoroutineIntrinsicsBase.createCoroutineUnintercepted(twoArgFunction, obj, continuation);
    }

    public static Continuation intercepted(Continuation continuation) {
        return CoroutineIntrinsicsBase.intercepted(continuation);
    }

    /**
     * Returns the enum constant CoroutineState.COROUTINE_SUSPENDED, looked up through
     * SuspendMarker.
     */
    public static Object getSUSPENDED() {
        return SuspendMarker.getSUSPENDED();
    }
}
