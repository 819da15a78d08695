package request

import com.bytedance.im.core.proto.BusinessID
import im.client2.MessageOperator

/** Asks for one message of a conversation by its server id (a message a notice refers to), so the store holds it. */
class ConversationRequest(private val conversationId: String, private val serverMessageId: Long) {
    fun send() {
        MessageOperator.forBusiness(BusinessID.SNAIL_IM).fetchMessages(mapOf(serverMessageId to conversationId), null)
    }
}
