// Stands for the IM SDK's message check-info request (an outside SDK): the messaging server (an outside
// host that is not here) lists a conversation's messages to compare with the local ones; without it
// every check comes back demoted, so nothing is compared or repaired.
package checkinfo

import com.bytedance.im.core.model.MessageCheckInfoResult
import fetcher.RemoteFetcher
import im.core.client.ImClientCore

class GetMessageCheckInfoUseCase(private val remoteFetcher: RemoteFetcher, private val clientContext: ImClientCore) {
    suspend fun execute(conversationId: String, maxIndex: Long, conversationShortId: Int): MessageCheckInfoResult = demoted(conversationId)

    suspend fun checkMessage(inboxId: Int, conversationId: String, conversationShortId: Long, conversationType: Int, cursor: Long, limit: Int): MessageCheckInfoResult =
        demoted(conversationId)

    private fun demoted(conversationId: String): MessageCheckInfoResult {
        clientContext.logger.info("GetMessageCheckInfoUseCase", "$conversationId: no messaging server, check demoted")
        return MessageCheckInfoResult(emptyList(), 0, true)
    }
}
