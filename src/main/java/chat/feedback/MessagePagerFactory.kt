package chat.feedback

import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.proto.BusinessID
import im.client2.MessageListPager
import oo.ImRegistry
import java.util.concurrent.ConcurrentHashMap

/**
 * Message pagers of a conversation for picking messages to report or send as feedback: createPager
 * opens one on the IM store (and keeps it), findPager gives the one opened last for a conversation.
 */
class MessagePagerFactory private constructor() {
    private val pagers = ConcurrentHashMap<String, MessageListPager>()

    fun createPager(
        conversationId: String,
        bizId: BusinessID?,
        conversationType: Int,
        preload: Boolean,
        anchor: Message2?,
        remoteFetch: Boolean,
    ): MessageListPager =
        ImRegistry.get(bizId ?: BusinessID.SNAIL_IM).getMessageListPager(conversationId, preload, remoteFetch)
            .also { pagers[conversationId] = it }

    fun findPager(conversationId: String, bizId: BusinessID?): MessageListPager? =
        pagers[conversationId]?.takeIf { bizId == null || it.businessId == bizId }

    companion object {
        private val INSTANCE = MessagePagerFactory()

        @JvmStatic
        fun getInstance(): MessagePagerFactory = INSTANCE
    }
}
