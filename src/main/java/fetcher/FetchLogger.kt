/*
 * Turns each fetch step into one log line under the RemoteFetcher tag, using the client context's
 * logger. Each line carries the command, sequence id, log id or path that tells one fetch from
 * another. Routine steps go to info; encode, decode and JSON-encode failures and HTTP failures go
 * to error together with their throwable.
 */
package fetcher

import com.bytedance.im.core.proto.Request
import com.bytedance.im.core.proto.Response
import im.core.client.ImClientCore
import network.HttpRequest

/**
 * Writes each step of a fetch (socket tries, fallbacks to HTTP, HTTP tries, failures) to the
 * client's logger.
 */
class FetchLogger(private val clientContext: ImClientCore) {
    private fun log(message: String) = clientContext.logger.info(TAG, message)

    private fun error(message: String, e: Throwable?) = clientContext.logger.error(TAG, message, e)

    /**
     * forceRetry is logged so a retry that was forced can be told apart from a first try.
     */
    fun onFetchStart(request: FetchRequest, forceRetry: Boolean) = log("fetch cmd ${request.pbRequest.cmd} seq ${request.pbRequest.sequence_id}, forceRetry $forceRetry")

    fun onFallbackToHttp(request: FetchRequest, reason: String) = log("fallback to http, cmd ${request.pbRequest.cmd}: $reason")

    fun onDecodeFailed(e: Throwable) = error("decode failed", e)

    fun onEncodeFailed(cmd: Int, e: Throwable) = error("encode failed, cmd $cmd", e)

    fun onJsonEncodeFailed(e: Throwable) = error("json encode failed", e)

    fun onWsStart(request: Request) = log("ws start, cmd ${request.cmd} seq ${request.sequence_id}")

    fun onWsRetry(count: Int, request: Request) = log("ws try $count, seq ${request.sequence_id}")

    /**
     * The response's log_id joins the client's line to the server's log of the same call.
     */
    fun onWsSuccess(request: FetchRequest, response: Response) = log("ws success, seq ${request.pbRequest.sequence_id} log ${response.log_id}")

    fun onWsFailed(e: FetchException) = log("ws failed ${e.code}: ${e.errorMsg}")

    fun onWsError(request: FetchRequest, reason: String) = log("ws error, cmd ${request.pbRequest.cmd}: $reason")

    fun onInvalidHost() = log("http, no host")

    fun onInvalidCmd(cmd: Int) = log("http, no path for cmd $cmd")

    fun onHttpStart(request: Request, path: String?) = log("http start, cmd ${request.cmd} path $path")

    fun onHttpRetry(count: Int, request: Request) = log("http try $count, seq ${request.sequence_id}")

    fun onHttpSuccess(request: FetchRequest, response: Response) = log("http success, seq ${request.pbRequest.sequence_id} log ${response.log_id}")

    /**
     * The path comes from the HTTP request built for the call, since the protobuf request has only
     * a command.
     */
    fun onHttpFailed(request: FetchRequest, httpRequest: HttpRequest, code: Int, e: Throwable?) = error("http failed $code, cmd ${request.pbRequest.cmd} path ${httpRequest.path}", e)

    private companion object {
        const val TAG = "RemoteFetcher"
    }
}
