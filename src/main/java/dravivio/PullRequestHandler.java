package dravivio;

import android.util.SparseArray;

import coroutines.internal.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import receivebuffer.ReceiveBuffer;

/**
 * Suspending handler for a batch of pull requests keyed by request id. The trailing continuation
 * makes it a coroutine.
 */
public interface PullRequestHandler {
    Object handlePull(SparseArray<PullRequest> requests, Function1<? super Integer, ? extends ReceiveBuffer> getBuffer, Function1<? super Integer, Unit> onResult, Function0<Unit> onComplete, Continuation<? super Unit> continuation);
}
