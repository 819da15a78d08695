package app.mention

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

/**
 * Suspends until the flow has at least one collector, so the value is not emitted to nobody.
 */
suspend fun <T> MutableSharedFlow<T>.emitWhenSubscribedTo(value: T) {
    val subscriptionCount = subscriptionCount

    if (subscriptionCount.value > 0) {
        emit(value)
    } else {
        // Wait until at least one collector has subscribed, then emit
        subscriptionCount.first {
            it > 0
        }
        emit(value)
    }
}
