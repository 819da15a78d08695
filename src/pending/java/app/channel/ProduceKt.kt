package app.channel

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Suspends until the channel is closed, then runs [block], also when the wait is cancelled.
 * Must be called from the producer's own coroutine.
 */
suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
    // The producer coroutine is itself the ProducerScope and the Job, so this only passes when
    // called directly in the producer block, not from a child coroutine or another context.
    if (kotlin.coroutines.coroutineContext[Job] !== this) error("awaitClose() can only be invoked from the producer context")
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose {
                // Channels accept a single invokeOnClose handler, so a second awaitClose on the
                // same producer fails when it registers.
                cont.resume(Unit)
            }
        }
    } finally {
        // Runs on normal close and when the wait is cancelled.
        block()
    }
}

/**
 * Starts a producer coroutine in this scope with the given [context] and channel [capacity]
 * (by default, a rendezvous channel) and returns its channel.
 */
public fun <E> CoroutineScope.produce(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    @BuilderInference block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    return produceChannel(context, capacity, BufferOverflow.SUSPEND, CoroutineStart.DEFAULT, null, block)
}

/**
 * Starts a coroutine that sends a stream of elements to [ReceiveChannel] that is returned by this function.
 *
 * By default the coroutine is immediately started.
 */
public fun <E> CoroutineScope.produceChannel(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: ((throwable: Throwable?) -> Unit)? = null,
    @BuilderInference block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    val channel = Channel<E>(capacity = capacity, onBufferOverflow = onBufferOverflow)
    val newContext = newCoroutineContext(context)
    val coroutine = ProducerCoroutine(newContext, channel)
    // The completion handler is registered before the coroutine is started.
    if (onCompletion != null) coroutine.invokeOnCompletion(handler = onCompletion)
    // Passing the coroutine as receiver makes the block's ProducerScope the coroutine itself,
    // which is what the awaitClose check relies on.
    coroutine.start(start, coroutine, block)
    // The coroutine is returned as the ReceiveChannel, so cancelling the receiver also cancels the
    // producer.
    return coroutine
}
