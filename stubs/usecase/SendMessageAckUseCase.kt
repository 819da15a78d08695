// Stands for the IM SDK's ack of the server's responses and pushes (IMUseCaseClient hands it every
// message response): the ack goes to the messaging server, an outside host that is not here, so it is
// only logged.
package usecase

import com.bytedance.im.core.proto.Response
import im.core.client.ImClientCore

class SendMessageAckUseCase(private val clientContext: ImClientCore) {
    suspend fun handle(response: Response) {
        clientContext.logger.debug("SendMessageAckUseCase", "ack cmd ${response.cmd} seq ${response.sequence_id}")
    }
}
