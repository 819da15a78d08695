/*
 * Builds coroutines from plain function objects over the project's Continuation type.
 * createCoroutineUnintercepted wraps a one- or two-argument function in a FunctionContinuation.
 * Its first resumeWith runs the function, and a result that is not a suspension marker, or a
 * failure made from a thrown exception, goes to the completion. intercepted asks the completion's
 * context for a ContinuationInterceptor once and caches what it returns; finishing releases that
 * cached continuation.
 */
package app.coroutines;

import app.feed.callbacks.OneArgFunction;
import kotlin.jvm.functions.Function2;

import coroutines.internal.Continuation;

import kotlin.ResultKt;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * JVM part of the coroutine intrinsics over the project's own Continuation and function types:
 * a coroutine made from a suspend function starts when it is first resumed, hands its result (or
 * failure) to the completion unless the function suspended, and is dispatched through the
 * context's ContinuationInterceptor once intercepted.
 */
class CoroutineIntrinsicsBase {
    CoroutineIntrinsicsBase() {
    }

    public static Continuation createCoroutineUnintercepted(OneArgFunction oneArgFunction, Continuation continuation) {
        // The lambda gets the wrapper itself as the function's continuation, so if the function
        // suspends, it later resumes this wrapper at label 1.
        return new FunctionContinuation(continuation, self -> oneArgFunction.invoke2(self));
    }

    public static Continuation createCoroutineUnintercepted(Function2 twoArgFunction, Object obj, Continuation continuation) {
        // obj is bound here as the first argument; the wrapper is passed as the continuation.
        return new FunctionContinuation(continuation, self -> twoArgFunction.invoke(obj, self));
    }

    public static Continuation intercepted(Continuation continuation) {
        // A continuation not made here is returned unchanged.
        return continuation instanceof FunctionContinuation ? ((FunctionContinuation) continuation).intercepted() : continuation;
    }

    static boolean isSuspended(Object obj) {
        // Compared by identity with both markers, so only those exact objects count as suspension.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() || obj == CoroutineState.COROUTINE_SUSPENDED;
    }

    private interface Step {
        Object run(FunctionContinuation self);
    }

    /** Runs the function on the first resume; a later resume (after it suspended) carries its result. */
    private static final class FunctionContinuation implements Continuation<Object>, kotlin.coroutines.Continuation<Object> {
        private final Continuation completion;
        private final Step step;
        /**
         * 0 before the function runs, 1 after it ran and may have suspended, 2 once a result has
         * been handed on.
         */
        private int label;
        /**
         * Null until intercepted() runs, and null again after completion.
         */
        private kotlin.coroutines.Continuation<Object> intercepted;

        FunctionContinuation(Continuation completion, Step step) {
            this.completion = completion;
            this.step = step;
        }

        @Override
        public CoroutineContext getContext() {
            return completion.getContext();
        }

        Continuation intercepted() {
            kotlin.coroutines.Continuation<Object> result = intercepted;
            if (result == null) {
                ContinuationInterceptor interceptor = getContext().get(ContinuationInterceptor.Key);
                result = interceptor != null ? interceptor.interceptContinuation(this) : this;
                intercepted = result;
            }
            // No interceptor, or one that kept this wrapper, needs no adapter.
            if (result == this) {
                return this;
            }
            kotlin.coroutines.Continuation<Object> target = result;
            // Adapts the Kotlin continuation to the project's Continuation type by forwarding
            // context and resumes.
            return new Continuation<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return target.getContext();
                }

                @Override
                public void resumeWith(Object obj) {
                    target.resumeWith(obj);
                }
            };
        }

        @Override
        public void resumeWith(Object obj) {
            Object outcome;
            try {
                if (label == 0) {
                    label = 1;
                    // A failure passed to the first resume is thrown before the function runs and
                    // reaches the completion through the catch.
                    ResultKt.throwOnFailure(obj);
                    outcome = step.run(this);
                } else if (label == 1) {
                    label = 2;
                    ResultKt.throwOnFailure(obj);
                    // The second resume carries the function's result after it suspended.
                    outcome = obj;
                } else {
                    throw new IllegalStateException("This coroutine had already completed");
                }
            } catch (Throwable th) {
                // Any throwable, including the one for a third resume, is wrapped as a failure and
                // handed to the completion like any other outcome.
                outcome = ResultKt.createFailure(th);
            }
            if (isSuspended(outcome)) {
                // While suspended the completion is not resumed; the next resumeWith delivers the
                // result.
                return;
            }
            kotlin.coroutines.Continuation<Object> done = intercepted;
            if (done != null && done != this) {
                // Only a continuation the interceptor actually produced is released.
                getContext().get(ContinuationInterceptor.Key).releaseInterceptedContinuation(done);
            }
            intercepted = null;
            completion.resumeWith(outcome);
        }
    }
}
