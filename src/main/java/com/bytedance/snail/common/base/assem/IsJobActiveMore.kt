/*
 * Predicate for the load-more path that is true only while the wrapped continuation is an active
 * CancellableContinuation, and false for any other continuation.
 */
package com.bytedance.snail.common.base.assem

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

internal class IsJobActiveMore(
    private val continuation: Continuation<Any?>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return (continuation as? CancellableContinuation<*>)?.isActive ?: false
    }
}
