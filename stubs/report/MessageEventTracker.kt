// Stands for the IM SDK's message event tracker (an outside SDK reporting to its own analytics): one
// message's send or repair event (times, ids, type, reason, what became of it); here it is logged.
package report

import im.core.client.ImClientCore
import im.core.client.MessageProcessResult
import receivereport.ReceiveReporter
import usecase.ProcessMessageBodyUseCase

class MessageEventTracker(private val clientContext: ImClientCore) {
    fun trackMessageEvent(
        sendingTime: Long,
        invisibleTransferCost: Long,
        clientMessageId: String,
        serverMessageId: Long,
        messageType: Int,
        conversationId: String,
        conversationType: String,
        reason: String,
        result: MessageProcessResult,
        errCode: Int,
    ) {
        clientContext.logger.debug("MessageEventTracker", "$reason $conversationId/$serverMessageId ($clientMessageId) type $messageType: $result ($errCode)")
    }

    companion object {
        @JvmStatic
        fun resultOf(result: ProcessMessageBodyUseCase.Result): MessageProcessResult = ReceiveReporter.Mapper.fromResult(result)
    }
}
