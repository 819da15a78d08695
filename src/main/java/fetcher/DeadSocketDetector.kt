package fetcher

/**
 * Tells whether the socket seems dead although connected: socket fetches fail in a row and nothing
 * comes back over it.
 */
interface DeadSocketDetector {
    /** Something came back over the socket. */
    fun reset()

    fun recordFailure()

    fun isSuspectedDead(): Boolean
}
