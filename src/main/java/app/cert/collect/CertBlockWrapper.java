/*
 * Wraps a one-argument block so that each call is bracketed by the dispatcher's start and end
 * notifications for one cert context. The start notification runs first, and if it fails the error
 * is printed and the block still runs. The end notification runs after the block on both the
 * normal path and the throwing path. Its failure is also only printed, so listener errors never
 * replace the block's return value or exception.
 */
package app.cert.collect;

import app.cert.api.CertCheckResult;
import app.cert.api.CertContext;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Lambda;

/**
 * Runs a block between the start and end notifications of the registered cert listeners.
 */
final class CertBlockWrapper extends Lambda implements Function1 {
    /**
     * Context passed unchanged to both notifications.
     */
    final CertContext certContext;
    /**
     * Wrapped block; it receives the same result the notifications receive, which may be null.
     */
    final Function1 block;

    CertBlockWrapper(CertContext certContext, Function1 block) {
        // Declares arity 1 to the Kotlin lambda base class.
        super(1);
        this.certContext = certContext;
        this.block = block;
    }

    @Override
    public Object invoke(Object o) {
        // Untyped entry used through Function1; an argument that is not a CertCheckResult fails
        // here with ClassCastException.
        return invoke((CertCheckResult) o);
    }

    public final Object invoke(CertCheckResult result) {
        CertContextHelper.Companion startHelper = CertContextHelper.companion;
        Object startResult;
        try {
            Result.Companion resultCompanion = Result.Companion;
            CertListenerDispatcher.instance.onCollectStart(certContext, result);
            startResult = Unit.INSTANCE;
        } catch (Throwable e) {
            Result.Companion resultCompanion = Result.Companion;
            startResult = ResultKt.createFailure(e);
        }
        Throwable startError = (startResult instanceof Result.Failure ? ((Result.Failure) startResult).exception : null);
        if (startError != null) {
            startError.printStackTrace();
        }
        Object value;
        try {
            value = block.invoke(result);
        } catch (Throwable blockError) {
            // Runs when the block throws: listeners still get the end notification, and the
            // block's own throwable is rethrown afterwards, even when notifying fails.
            CertContextHelper.Companion errorHelper = CertContextHelper.companion;
            Object endResult;
            try {
                Result.Companion resultCompanion = Result.Companion;
                CertListenerDispatcher.instance.onCollectEnd(certContext, result);
                endResult = Unit.INSTANCE;
            } catch (Throwable e) {
                Result.Companion resultCompanion = Result.Companion;
                endResult = ResultKt.createFailure(e);
            }
            Throwable endError = (endResult instanceof Result.Failure ? ((Result.Failure) endResult).exception : null);
            if (endError != null) {
                endError.printStackTrace();
            }
            throw blockError;
        }
        CertContextHelper.Companion endHelper = CertContextHelper.companion;
        Object endResult;
        // Normal path: the end notification follows a successful block, and value is returned
        // whatever the listeners do.
        try {
            CertListenerDispatcher.instance.onCollectEnd(certContext, result);
            endResult = Unit.INSTANCE;
        } catch (Throwable e) {
            Result.Companion resultCompanion = Result.Companion;
            endResult = ResultKt.createFailure(e);
        }
        Throwable endError = (endResult instanceof Result.Failure ? ((Result.Failure) endResult).exception : null);
        if (endError != null) {
            endError.printStackTrace();
        }
        return value;
    }
}
