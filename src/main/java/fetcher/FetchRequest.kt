package fetcher

import com.bytedance.im.core.proto.Request

/**
 * One request on its way through the RemoteFetcher: the request, its own retry limits and timeout
 * (a negative limit or a timeout of 0 leaves the client's setting in force) and what happened to it
 * so far (retry counts, whether it went over the socket, whether an error ack came back).
 */
class FetchRequest @JvmOverloads constructor(
    request: Request,
    val httpMaxRetry: Int = -1,
    val wsMaxRetry: Int = -1,
    val retryIntervalMs: Long = 0L,
    val fetchTimeoutMs: Long = 0L,
) {
    val pbRequest: Request = request

    val hasHttpMaxRetry: Boolean get() = httpMaxRetry >= 0

    val hasWsMaxRetry: Boolean get() = wsMaxRetry >= 0

    /** How long one socket try waits for its response. */
    val wsCheckInterval: Long get() = fetchTimeoutMs

    val hasWsCheckInterval: Boolean get() = fetchTimeoutMs > 0L

    val httpProtectTimeoutMs: Long get() = fetchTimeoutMs

    var startTimeMs: Long = 0L
    var wsRetryCount: Int = 0
    var httpRetryCount: Int = 0
    var retryCount: Int = 0
    var retryIndex: Int = 0
    var sentByWs: Boolean = true
    var errorAckReceived: Boolean = false
}
