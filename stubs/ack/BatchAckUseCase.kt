// Stands for the IM SDK's batch ack (an outside SDK): the stored messages of a pull are acknowledged to
// the messaging server in one request (an outside host that is not here), so the ack is only logged.
package ack

import com.bytedance.im.core.proto.MessageBody
import fetcher.RemoteFetcher
import im.core.client.ImClientCore

class BatchAckUseCase(private val remoteFetcher: RemoteFetcher, private val clientContext: ImClientCore) {
    /** A stored message to acknowledge, and whether it counts as unread (a new message). */
    class Entry(val messageBody: MessageBody, val shouldAddUnreadCount: Boolean)

    fun ack(entries: List<Entry>, inboxId: Int, immediate: Boolean) {
        clientContext.logger.debug("BatchAckUseCase", "ack ${entries.size} messages of inbox $inboxId")
    }
}
