// Stands for the IM SDK's receive reporter (an outside SDK reporting to its own analytics): each received
// message's latencies and what became of it; here it is logged.
package receivereport

import im.core.client.ImClientCore
import im.core.client.MessageProcessResult
import usecase.ProcessMessageBodyUseCase

class ReceiveReporter(private val clientContext: ImClientCore) {
    object Mapper {
        @JvmStatic
        fun fromResult(result: ProcessMessageBodyUseCase.Result): MessageProcessResult = when (result.outcome) {
            is ProcessMessageBodyUseCase.Outcome.Saved -> if (result.isNewMsg) MessageProcessResult.SAVED else MessageProcessResult.SKIPPED_SAVE
            is ProcessMessageBodyUseCase.Outcome.Invalid -> MessageProcessResult.INVALID_MSG
            is ProcessMessageBodyUseCase.Outcome.Failed -> MessageProcessResult.FAILED_TO_SAVE
        }
    }

    fun report(
        requestLatency: Long,
        receiveLatency: Long,
        msgUuid: String,
        serverMessageId: Long,
        messageType: Int,
        conversationId: String,
        logId: String,
        source: String,
        result: MessageProcessResult,
        isNewMessage: Boolean,
    ) {
        clientContext.logger.debug("ReceiveReporter", "$source $conversationId/$serverMessageId ($msgUuid) $result new=$isNewMessage after ${requestLatency}ms/${receiveLatency}ms log $logId")
    }
}
