package im.core.client

/**
 * What a send queue's network job gave (SendQueue.getNetworkResult): the response body and
 * the number of attempts it took (the send's fetch stats).
 */
class SuccessResult<T>(val body: T, val stats: Int)

/** A send queue's network job that failed: the cause, and the number of attempts made. */
class Failure(val exception: Exception, val stats: Int) : Exception(exception)

/** A send queue's network job that was cancelled (its id dropped) before it ran again: skipped, no failure. */
class DefaultError : Exception("Network job was cancelled")

/**
 * How a send queue spaces its retries: in the foreground, or before backoffStartAttempt, each retry
 * waits minRetryDelay ms; in the background from then on backoffBase^(attempt - backoffStartAttempt)
 * seconds, kept within [minRetryDelay, maxRetryDelay].
 */
class SpamControlConfig(
    val backoffStartAttempt: Int = 3,
    val minRetryDelay: Long = 1000L,
    val maxRetryDelay: Long = 60_000L,
    val backoffBase: Int = 2,
)
