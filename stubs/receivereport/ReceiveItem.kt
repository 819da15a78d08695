// Stands for the IM SDK's receive report item (an outside SDK): one message of a received page, what
// became of it, and when it was received.
package receivereport

import com.bytedance.im.core.proto.MessageBody
import im.core.client.MessageProcessResult

class ReceiveItem(
    val msgUuid: String,
    val receivedAt: Long,
    val mappedResult: MessageProcessResult,
    val isNewMessage: Boolean,
    val messageBody: MessageBody,
)
