package app.cache

/**
 * How an operation's result is cached: the cache version its entries carry, how long (ms) to wait
 * for the cache, and whether to go to the network when that wait times out. The network runner
 * reads the same three values as its retry settings: retries after the first try, the pause (ms)
 * between tries, and whether to wait for the network while it is down.
 */
data class OperationCachePolicy(
    val version: Int = 0,
    val timeoutInMi: Long = 0L,
    val useNetworkWhenTimeout: Boolean = false,
) {
    val maxRetries: Int get() = version
    val retryDelay: Long get() = timeoutInMi
    val waitForNetwork: Boolean get() = useNetworkWhenTimeout
}
