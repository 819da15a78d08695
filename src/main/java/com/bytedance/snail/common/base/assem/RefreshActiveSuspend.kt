package com.bytedance.snail.common.base.assem

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

internal class RefreshActiveSuspend(
    private val continuation: Continuation<Any?>,
) {
    // Suspending form of the "still active" check that the refresh call expects.
    suspend fun invoke(): Boolean {
        // Non-cancellable continuations report false instead of being treated as still running.
        return (continuation as? CancellableContinuation<*>)?.isActive ?: false
    }
}
