package im.message

import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.proto.BusinessID
import im.client2.MessageOperator
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Puts client-made (fake) messages into a conversation and takes them out again: a fake message is
 * stored as a local message of the business's message store (never sent) at the given order index,
 * under a kind code, so that all fake messages of one kind in a conversation can be removed at once.
 */
object FakeMessages {
    /** Uuids of the fake messages inserted, by conversation id and kind. */
    private val inserted = ConcurrentHashMap<String, MutableSet<String>>()

    private fun slot(conversationId: String, kind: Int) = "$conversationId#$kind"

    fun insertFakeMessage(orderIndex: Long, conversationId: String, kind: Int, message: Message2, bizId: BusinessID) {
        message.conversationId = conversationId
        message.orderIndex = orderIndex
        if (message.uuid == null) message.uuid = UUID.randomUUID().toString()
        if (message.createdAt == 0L) message.createdAt = System.currentTimeMillis()
        inserted.getOrPut(slot(conversationId, kind)) { ConcurrentHashMap.newKeySet() }.add(message.uuid)
        MessageOperator.forBusiness(bizId).insertMessage(message, null)
    }

    fun removeFakeMessages(kind: Int, conversationId: String, bizId: BusinessID) {
        val uuids = inserted.remove(slot(conversationId, kind)) ?: return
        val operator = MessageOperator.forBusiness(bizId)
        for (uuid in uuids) {
            operator.getMessageByUuid(uuid)?.let { operator.deleteLocalMessage(it, true) }
        }
    }
}
