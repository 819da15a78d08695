package app.im.reaction

import com.bytedance.im.core.internal.utils.MessageTracer
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.proto.BusinessID
import im.util.IMLog

/**
 * Ends a refresh of messages: logs it and hands the messages on as updated (their new resources,
 * ttl, or their refresh flag cleared) so that the store and the chat pages show them.
 */
object MessageRefreshTracker {
    private const val TAG = "MessageRefreshTracker"

    /** Messages whose public resources were refreshed. */
    fun refreshResourcesStart(tracer: MessageTracer, messages: List<Message2>, bizId: BusinessID) {
        IMLog.info(TAG, "resources refreshed: ${messages.size} messages")
        MessageUpdater.update(tracer.traceContext, messages, bizId)
    }

    /** Messages whose refresh ended without new content. */
    fun refreshMessageStart(tracer: MessageTracer, messages: List<Message2>, bizId: BusinessID) {
        IMLog.info(TAG, "refresh ended: ${messages.size} messages")
        MessageUpdater.update(tracer.traceContext, messages, bizId)
    }
}
