/*
 * Sends protocol requests over the socket with timed resends and falls back to HTTP, matching
 * asynchronous replies to waiting callers by sequence id. fetch registers a CompletableDeferred in
 * pendingRequests under the request's sequence_id, encodes the request, and fetchByWs resends the
 * packet until handleResponse or cancelTimedOutRequest completes that deferred or the resend
 * budget runs out. A forced retry, strategy 2, a disconnected or suspected-dead socket, encode
 * code -2004, an error ack or exhausted resends all route to fetchByHttp, which builds one
 * HttpRequest and retries sendHttpBridge with growing delays. The dead-socket detector's state
 * spans requests: any reply or error ack resets it, and each socket FetchException records a
 * failure.
 */
package fetcher

import android.os.SystemClock
import com.bytedance.im.core.internal.utils.BridgeException
import com.bytedance.im.core.internal.utils.ChatAnalytics
import com.bytedance.im.core.internal.utils.HttpBridge
import com.bytedance.im.core.internal.utils.ProtoJsonUtils
import com.bytedance.im.core.proto.Response
import network.HttpRequest
import im.core.client.ImClientCore
import im.core.client.StatusCodes
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import protocol.CommandNames
import protocol.TransportException
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

internal class DefaultRemoteFetcher(
    private val clientContext: ImClientCore,
    private val logger: FetchLogger,
    private val encodeAndDecodeStrategy: SocketCodec,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val wsFailureDetector: DeadSocketDetector = RetryCountDeadSocketDetector(clientContext),
) : RemoteFetcher {
    /**
     * Sequence id to the deferred awaiting its reply. Entries are added in fetch and removed in
     * its finally block, so a reply arriving after that is unmatched and handleResponse returns
     * false.
     */
    private val pendingRequests =
        ConcurrentHashMap<Long, CompletableDeferred<Response>>(50)
    /**
     * Read from config on first use only; later config changes are not seen.
     */
    private val wsRetryDelayMs by lazy { clientContext.config.wsRetryInterval.toLong() }
    private val httpRetryDelayMs by lazy { clientContext.config.httpRetryInterval.toLong() }
    /**
     * A TransportException from decoding is logged and becomes null instead of propagating.
     */
    override suspend fun send(url: String, body: ByteArray): Response? {
        return try {
            encodeAndDecodeStrategy.decode(url, body)
        } catch (exception: TransportException) {
            logger.onDecodeFailed(exception)
            null
        }
    }

    /**
     * Pending deferreds are dropped without being completed. A request still inside fetchByWs then
     * ends with -1003 once its resends run out, because no reply can find its deferred any more.
     */
    override fun clear() {
        pendingRequests.clear()
    }

    /**
     * An error ack still shows the socket is alive, so the detector is reset even when no entry
     * matches. Completing with -1035 makes fetch retry over HTTP with errorAckReceived set.
     */
    override fun cancelTimedOutRequest(sequenceId: Long): Boolean {
        wsFailureDetector.reset()
        val completableResponse = pendingRequests[sequenceId] ?: return false
        completableResponse.completeExceptionally(
            FetchException(
                -1035,
                "error ack received, most likely request timeout",
            ),
        )
        return true
    }

    /**
     * A reply that ChatAnalytics.isSuccess rejects has its status reported and reaches fetch as a
     * FetchException built from the response, handled there by its code.
     */
    override suspend fun handleResponse(response: Response): Boolean {
        wsFailureDetector.reset()
        val completableResponse = pendingRequests[response.sequence_id] ?: return false
        if (ChatAnalytics.isSuccess(response)) {
            completableResponse.complete(response)
        } else {
            reportStatusCode(response)
            completableResponse.completeExceptionally(FetchException.fromResponse(response))
        }
        return true
    }

    override suspend fun fetch(
        request: FetchRequest,
        forceRetry: Boolean,
    ): FetchResult {
        // Stamped before any routing, so it covers the socket attempt and any HTTP fallback.
        request.startTimeMs = SystemClock.uptimeMillis()
        logger.onFetchStart(request, forceRetry)
        val properties = clientContext.config
        val state = properties.sendStrategy
        val wsConnected = clientContext.services.connectionManager.isWsConnected

        // Strategy 2 always goes over HTTP.
        if (forceRetry || state == 2) {
            logger.onFallbackToHttp(request, "pre-check")
            return fetchByHttp(request)
        }

        if (!wsConnected) {
            logger.onFallbackToHttp(request, "ws not connected")
            return fetchByHttp(request)
        }

        // The detector is consulted only under strategy 0; other strategies except 2 keep using
        // the socket after repeated failures.
        if (state == 0 && wsFailureDetector.isSuspectedDead()) {
            logger.onFallbackToHttp(request, "ws-fake-death")
            return fetchByHttp(request)
        }

        val ackModel = request.pbRequest
        val completableResponse = CompletableDeferred<Response>()
        return try {
            // Registered before encoding and sending so an early reply cannot miss its deferred;
            // the finally removes it on every exit, including exceptions thrown by fetchByHttp.
            pendingRequests[ackModel.sequence_id] = completableResponse
            val encodeRequestContext = encodeAndDecodeStrategy.encode(ackModel)
            fetchByWs(completableResponse, request, encodeRequestContext)
            // fetchByWs returns only after the deferred is completed or failed with -1003, so this
            // await does not wait for further resends.
            val response = completableResponse.await()
            logger.onWsSuccess(request, response)
            FetchResult(response)
        } catch (exception: TransportException) {
            // Only -2004, logged as an oversized request, goes to HTTP; every other encode failure
            // is logged and rethrown.
            if (exception.code != -2004) {
                logger.onEncodeFailed(ackModel.cmd.toInt(), exception)
                throw exception
            } else {
                logger.onFallbackToHttp(request, "request too large")
                fetchByHttp(request)
            }
        } catch (exception: FetchException) {
            logger.onWsFailed(exception)
            wsFailureDetector.recordFailure()

            // -1035 comes from cancelTimedOutRequest and -1003 from fetchByWs running out of
            // resends; both fall back to HTTP, and any other code is rethrown.
            when (exception.code) {
                -1035 -> {
                    logger.onFallbackToHttp(request, "ws error ack received")
                    request.errorAckReceived = true
                    fetchByHttp(request)
                }

                -1003 -> {
                    logger.onFallbackToHttp(request, "ws retry fail")
                    fetchByHttp(request)
                }

                else -> {
                    logger.onWsError(request, "ws unknown error")
                    throw exception
                }
            }
        } finally {
            pendingRequests.remove(ackModel.sequence_id)
        }
    }

    private suspend fun fetchByWs(
        deferred: CompletableDeferred<Response>,
        request: FetchRequest,
        encodeContext: SocketCodec.EncodeRequestContext,
    ) {
        val requestModel = request.pbRequest
        logger.onWsStart(requestModel)

        // Per-request overrides win over config and negatives clamp to 0. Because the loop tests
        // wsRetryCount <= max, a max of 0 still sends once when the count starts at 0.
        val maxWsRetry = (if (request.hasWsMaxRetry) request.wsMaxRetry else clientContext.config.wsMaxRetry).coerceAtLeast(0)
        val interval = (if (request.hasWsCheckInterval) request.wsCheckInterval else clientContext.config.wsCheckInterval).coerceAtLeast(0L)
        // Example with wsRetryDelayMs 1000 and max 2 from a count of 0: sends, waits 1000, sends,
        // waits 2000, sends, waits 3000, then fails with -1003. That is three sends over about
        // 6000 ms with no reply.
        while (request.wsRetryCount <= maxWsRetry && deferred.isActive) {
            logger.onWsRetry(request.wsRetryCount, requestModel)
            currentCoroutineContext().ensureActive()
            withContext(ioDispatcher) {
                val host = clientContext.host
                host.sendPacket(
                    requestModel.cmd.toInt(),
                    requestModel.sequence_id,
                    clientContext.businessId,
                    encodeContext.metadata,
                    encodeContext.payload,
                )
            }
            request.wsRetryCount = request.wsRetryCount + 1
            // The wait grows linearly with each send. If wsRetryDelayMs is 0, sleep is 0, the
            // inner loop is skipped and resends go out back to back.
            val sleep = wsRetryDelayMs * request.wsRetryCount
            var consumeTime = 0L
            // Wait in steps until the response arrives or it is time to resend.
            while (deferred.isActive && consumeTime < sleep) {
                // With a positive interval the deferred is only checked between steps, so the wait
                // can overrun sleep: sleep 1000 and interval 300 check at 300, 600, 900 and 1200.
                // With interval 0, one timed join ends as soon as the deferred completes.
                if (interval > 0L) {
                    delay(interval)
                    consumeTime += interval
                } else {
                    withTimeoutOrNull(sleep - consumeTime) { deferred.join() }
                    consumeTime = sleep
                }
            }
        }

        // Completing here is what lets fetch's await return; the message carries the final send
        // count.
        if (deferred.isActive) {
            deferred.completeExceptionally(FetchException(-1003, "ws retry max reached, ${request.wsRetryCount}"))
        }
    }

    internal suspend fun fetchByHttp(
        request: FetchRequest,
    ): FetchResult {
        val host = clientContext.config.httpHost
        // A missing host fails at once with -1019, before any attempt or retry.
        if (host.isNullOrEmpty()) {
            logger.onInvalidHost()
            throw FetchException(-1019, "sendByHttp failed, invalid host")
        }

        request.sentByWs = false
        val httpRequest = buildHttpRequest(request, host)
        logger.onHttpStart(request.pbRequest, httpRequest.path)
        val maxHttpRetry = (if (request.hasHttpMaxRetry) request.httpMaxRetry else clientContext.config.httpMaxRetry).coerceAtLeast(0)
        var lastException: FetchException? = null

        // lastException is null before the first attempt, so the first attempt always runs if the
        // count allows. Later attempts run only while the last failure is retryable.
        // httpRetryCount lives on the request, so a second call continues from the earlier count
        // instead of starting over.
        while (request.httpRetryCount <= maxHttpRetry && (lastException?.retryable != false)) {
            currentCoroutineContext().ensureActive()
            // Linear backoff: with httpRetryDelayMs 500 the attempts wait 0, 500 and 1000 ms.
            delay(request.httpRetryCount * httpRetryDelayMs)
            logger.onHttpRetry(request.httpRetryCount, request.pbRequest)
            try {
                val result = withContext(ioDispatcher) {
                    sendHttpBridge(request, httpRequest)
                }
                // Cancellation is checked again so a result obtained after cancellation is not
                // returned.
                currentCoroutineContext().ensureActive()
                return result
            } catch (exception: FetchException) {
                lastException = exception
            }
            request.httpRetryCount = request.httpRetryCount + 1
        }

        // The last real failure is rethrown as is; the generic -1003 is thrown only when no
        // attempt ran, for example when the count already exceeds the maximum.
        lastException?.let { throw it }
        throw FetchException(-1003, "sendByHttp failed, max retry reached")
    }

    fun buildHttpRequest(
        remoteRequest: FetchRequest,
        httpHost: String,
    ): HttpRequest {
        val ackModel = remoteRequest.pbRequest
        // Any exception from pathOf is logged and reported as -1019, the same code as a missing
        // host.
        val path = try {
            CommandNames.pathOf(ackModel.cmd.toInt())
        } catch (exception: Exception) {
            logger.onInvalidCmd(ackModel.cmd.toInt())
            throw FetchException(-1019, "buildHttpRequest failed, invalid cmd")
        }

        val requestBuilder = HttpRequest.Builder(clientContext.businessId)
            .path(path)
            .url(httpHost + path)

        // httpDataFormat 0 selects protobuf and any other value JSON. httpBodyMode 0 puts encoded
        // bytes in the body; other modes pass the message to protoRequest.
        if (clientContext.config.httpDataFormat == 0) {
            requestBuilder.contentType("application/x-protobuf")
            if (clientContext.config.httpBodyMode == 0) {
                requestBuilder.body(ackModel.encode())
            } else {
                requestBuilder.protoRequest(ackModel)
            }
        } else {
            requestBuilder.contentType("application/json")
            if (clientContext.config.httpBodyMode == 0) {
                var body: ByteArray? = null
                try {
                    // If JSON encoding throws, the failure is only logged and the request is still
                    // built with a null body.
                    body = ProtoJsonUtils.toJson(ackModel)?.toByteArray()
                } catch (exception: Exception) {
                    logger.onJsonEncodeFailed(exception)
                }
                requestBuilder.body(body)
            } else {
                requestBuilder.protoRequest(ackModel)
            }
        }

        return requestBuilder.protectTimeoutMs(remoteRequest.httpProtectTimeoutMs).build()
    }

    internal suspend fun sendHttpBridge(
        request: FetchRequest,
        httpRequest: HttpRequest,
    ): FetchResult {
        try {
            val bridgeResponse = HttpBridge.execute(httpRequest, clientContext.host)
            // An already decoded pbResponse is preferred; otherwise the raw body is decoded, and
            // an IOException from that ends as -1029 below.
            val response = when {
                bridgeResponse.pbResponse != null -> bridgeResponse.pbResponse
                bridgeResponse.body != null -> {
                    Response.ADAPTER.decode(bridgeResponse.body)
                }
                else -> null
            }

            if (response == null) {
                val exception =
                    FetchException(-1028, "http response is null")
                logger.onHttpFailed(request, httpRequest, -1028, exception)
                throw exception
            }

            // The FetchExceptions thrown in this block are not caught by the handlers below, which
            // catch only BridgeException and IOException, so they reach fetchByHttp's retry loop.
            if (!ChatAnalytics.isSuccess(response)) {
                val exception = FetchException.fromResponse(response)
                logger.onHttpFailed(request, httpRequest, exception.code, exception)
                reportStatusCode(response)
                throw exception
            }

            logger.onHttpSuccess(request, response)
            return FetchResult(response)
        } catch (exception: BridgeException) {
            logger.onHttpFailed(request, httpRequest, exception.code, exception.error)
            throw FetchException(exception.code, exception.error.message ?: "unknown_http_exception")
        } catch (exception: IOException) {
            logger.onHttpFailed(request, httpRequest, -1029, exception)
            throw FetchException(
                -1029,
                exception.message ?: "unknown_decode_io_exception",
            )
        }
    }

    /**
     * Responses with no status code are ignored. Only the two token codes are passed to the host,
     * with -1 standing in for a missing cmd.
     */
    fun reportStatusCode(response: Response) {
        val statusCode = response.status_code ?: return
        when (statusCode) {
            StatusCodes.INVALID_TOKEN, StatusCodes.EXPIRED_TOKEN -> {
                val host = clientContext.host
                val cmd = response.cmd ?: -1
                host.onTokenError(cmd.toInt(), statusCode)
            }
            else -> {}
        }
    }
}
