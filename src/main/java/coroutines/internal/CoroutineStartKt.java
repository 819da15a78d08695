/*
 * Starts a suspend function with a receiver by creating the coroutine without interception,
 * wrapping it with the context's interceptor and resuming it once.
 */
package coroutines.internal;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CoroutineStartKt {
    public static final <R, T> void startCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> twoArgFunction, R r, Continuation<? super T> continuation) {
        Intrinsics.checkNotNullParameter(twoArgFunction, "<this>");
        // completion receives the function's final result or failure.
        Intrinsics.checkNotNullParameter(continuation, "completion");
        Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(twoArgFunction, r, continuation));
        Result.Companion companion = Result.Companion;
        // Resuming with Unit as a success value runs the body until it first suspends or finishes.
        intercepted.resumeWith(Unit.INSTANCE);
    }
}
