package usecase

import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.proto.MessageBody
import im.center.LastMessageParser
import im.core.client.ImClientCore

/**
 * Stores one message body from the server (a pull page, a push, a repair) in the local message
 * table: the message is known by its client id ("s:client_message_id" in its ext, as the sender's
 * client set it; else its server id). A message stored before at the same index is left as it is;
 * one stored before at another index, or not stored yet, is saved (new when it was not stored).
 */
class ProcessMessageBodyUseCase(private val clientContext: ImClientCore) {
    sealed class Outcome {
        /** The message is stored (saved now, or stored before unchanged). */
        object Saved : Outcome()

        /** The body held no message to store. */
        object Invalid : Outcome()

        /** Writing the message failed. */
        object Failed : Outcome()
    }

    class Result(
        val outcome: Outcome,
        val savedMessage: Message2?,
        val isNewMsg: Boolean,
        val hasError: Boolean,
        val errorCode: Int = 0,
    ) {
        val isSaveFailed: Boolean get() = outcome is Outcome.Failed
    }

    /** msgSource: where the body came from (0 push, 3 pull, 7 first-page repair, 8 completeness repair); extras go into its local ext. */
    fun process(messageBody: MessageBody, msgSource: Int, extras: Map<String, String>? = null): Result {
        val message = LastMessageParser.parse(clientContext, messageBody, false, msgSource)?.message
        if (message == null || message.conversationId.isNullOrEmpty()) {
            return Result(Outcome.Invalid, null, false, true, -1)
        }
        message.uuid = messageBody.ext?.get("s:client_message_id") ?: "server_${message.msgId}"
        message.msgStatus = 5
        extras?.let { message.localExt.putAll(it) }
        val dao = clientContext.services.imServices.container.draftService
        val stored = dao.getMessage(message.uuid)
        if (stored != null && stored.index == message.index) {
            return Result(Outcome.Saved, stored, false, false)
        }
        return if (dao.saveMessage(message)) {
            Result(Outcome.Saved, message, stored == null, false)
        } else {
            clientContext.logger.error("ProcessMessageBodyUseCase", "save failed: ${message.uuid}")
            Result(Outcome.Failed, null, stored == null, true, -2)
        }
    }
}
