package app.cache

/**
 * How an operation's result is cached: the cache version its entries carry, how long (ms) to wait
 * for the cache, and whether to go to the network when that wait times out.
 */
data class OperationCachePolicy(
    val version: Int = 0,
    val timeoutInMi: Long = 0L,
    val useNetworkWhenTimeout: Boolean = false,
)
