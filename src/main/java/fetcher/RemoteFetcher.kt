package fetcher

import com.bytedance.im.core.proto.Response

/**
 * The IM client's request layer: sends a request to the server (over the socket, else over HTTP) and
 * hands back its response; the responses and error acks that arrive over the socket are matched to
 * their waiting requests by sequence id.
 */
interface RemoteFetcher {
    /** Decodes a payload received over the socket; null when it does not decode. */
    suspend fun send(url: String, body: ByteArray): Response?

    /** Drops every waiting request. */
    fun clear()

    /** An error ack for the sequence id: fails its waiting request; false when none waits. */
    fun cancelTimedOutRequest(sequenceId: Long): Boolean

    /** A response received over the socket: completes its waiting request; false when none waits. */
    suspend fun handleResponse(response: Response): Boolean

    /** Sends the request and waits for its response; isUserRequest sends it over HTTP at once. */
    suspend fun fetch(request: FetchRequest, isUserRequest: Boolean = false): FetchResult
}
