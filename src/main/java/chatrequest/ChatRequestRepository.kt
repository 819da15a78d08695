package chatrequest

import com.bytedance.keva.Keva
import requeststep.ChatRequestStep

/**
 * The chat request step of each conversation (which request notice it reached), kept on the
 * device; a conversation without one is NOT_CHAT_REQUEST.
 */
class ChatRequestRepository(private val keva: Keva) {

    fun get(conversationId: String): ChatRequestStep =
        keva.getString(conversationId, null)?.let { stored ->
            ChatRequestStep.values().firstOrNull { it.name == stored }
        } ?: ChatRequestStep.NOT_CHAT_REQUEST

    fun put(conversationId: String, step: ChatRequestStep) {
        keva.storeString(conversationId, step.name)
    }

    fun contains(conversationId: String): Boolean = keva.contains(conversationId)
}

/** The one chat request repository (Keva repo "im_chat_request_step"). */
object ChatRequestRepositoryFactory {
    private val repository by lazy { ChatRequestRepository(Keva.getRepo("im_chat_request_step")) }

    @JvmStatic
    fun get(): ChatRequestRepository = repository
}
