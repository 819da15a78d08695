/*
 * Saves the changed messages through the business's MessageOperator, then notifies that business's
 * message observers once per conversation.
 */
package app.im.reaction

import com.bytedance.im.core.internal.utils.ChangeReason
import com.bytedance.im.core.internal.utils.TraceInfo
import com.bytedance.im.core.internal.utils.Tracer
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.proto.BusinessID
import im.client2.MessageOperator
import oo.MessageObserverManager

/** Writes changed messages back to the IM store and tells each conversation's observers of them. */
object MessageUpdater {
    /**
     * Wraps the reason's string in a new TraceInfo and passes on its trace context.
     */
    fun notifyUpdate(reason: ChangeReason, messages: List<Message2>, bizId: BusinessID) {
        update(TraceInfo(reason.reason).traceContext, messages, bizId)
    }

    fun update(tracer: Tracer, messages: List<Message2>, bizId: BusinessID) {
        // An empty list returns early, with no store write and no observer call.
        if (messages.isEmpty()) return
        MessageOperator.forBusiness(bizId).updateMessages(tracer, messages)
        // groupBy keeps each conversation's messages in order; for example, messages in A, B, A
        // give two calls: A with two messages, B with one.
        messages.groupBy { it.conversationId }.forEach { (conversationId, updated) ->
            MessageObserverManager.inst(bizId).onMessagesUpdated(conversationId, tracer, updated, emptyMap())
        }
    }
}
