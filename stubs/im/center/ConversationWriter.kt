// Stands for the IM SDK's writer of a conversation the server described (an outside SDK): the local
// conversation made from the server's info (ConversationUtils.buildConversation) is stored, inserted when
// it was not held, updated when it was; the result is the conversation and whether the write succeeded.
package im.center

import android.util.Pair
import com.bytedance.im.core.internal.utils.ConversationUtils
import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.proto.ConversationInfoV2
import im.core.client.ImClientCore

object ConversationWriter {
    @JvmStatic
    fun save(clientContext: ImClientCore, inboxType: Int, timestamp: Long, info: ConversationInfoV2): Pair<Conversation?, Boolean>? {
        val conversationId = info.conversation_id ?: return null
        val dao = clientContext.services.conversationDao
        val local = dao.getConversation(conversationId)
        val conversation = ConversationUtils.buildConversation(clientContext, inboxType, local, info, timestamp, null, null, true)
        val written = if (local == null) dao.insertConversation(conversation) else dao.updateConversation(conversation)
        return Pair(conversation, written)
    }
}
