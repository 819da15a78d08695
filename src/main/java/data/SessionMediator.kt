package data

import app.im.session2.ConversationItem
import chatfeature.InboxSession
import com.bytedance.im.core.proto.BusinessID

/** The inbox's session source: the chat list's sessions, looked up by id. */
interface SessionMediator : InboxSession {
    fun <T : ConversationItem> getConversation(sessionId: String?, bizId: BusinessID): T?
}
