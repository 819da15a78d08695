package receivebuffer

import com.bytedance.im.core.proto.MessagesPerUserResponseBody
import com.bytedance.im.core.proto.NewMessageNotify
import dravivio.PullTimer

/**
 * Where an inbox's pulled and pushed messages are buffered before they are stored (one per inbox,
 * as dravivio.PullRequestHandler asks for it by inbox id): a pulled page and a pushed notify are
 * queued by their next cursor and stored in cursor order.
 */
interface ReceiveBuffer {
    /** A page of an inbox pull: the response, why it was pulled, when it arrived, its trace id, its timer and the pull's extras. */
    class DraviVioRequest(
        val response: MessagesPerUserResponseBody,
        val requestSource: Int,
        val receiveTime: Long,
        val logId: String,
        val timer: PullTimer,
        val etParams: Map<String, Any?>?,
    )

    /** A new-message notify pushed over the socket: the notify, when it arrived, and its log id. */
    class WsNotifyRequest(val notify: NewMessageNotify, val receiveTime: Long, val logId: String)

    suspend fun enqueueDraviVioResponse(request: DraviVioRequest)

    suspend fun enqueueWsNotify(request: WsNotifyRequest)

    /** Drops what is queued (the user changed). */
    fun clear()
}
