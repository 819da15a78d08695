// Stands for the IM SDK's conversation check-info request (an outside SDK): the messaging server (an
// outside host that is not here) lists an inbox's conversations to compare with the local ones; without
// it every check comes back demoted, so nothing is compared or repaired.
package checkinfo

import com.bytedance.im.core.model.ConversationCheckInfoResult
import fetcher.RemoteFetcher
import im.core.client.ImClientCore

class ConversationCheckInfoUseCase(private val remoteFetcher: RemoteFetcher, private val clientContext: ImClientCore) {
    suspend fun fetchConversationInfo(inboxId: Int): ConversationCheckInfoResult {
        clientContext.logger.info("ConversationCheckInfoUseCase", "inbox $inboxId: no messaging server, check demoted")
        return ConversationCheckInfoResult(emptyList(), true, false)
    }
}
