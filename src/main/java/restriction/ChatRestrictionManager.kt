package restriction

import java.util.concurrent.ConcurrentHashMap

/**
 * The conversations whose input is restricted (the user may read but not write): a chat hides its
 * input area while its conversation is restricted here.
 */
class ChatRestrictionManager private constructor() {
    private val restricted = ConcurrentHashMap.newKeySet<String>()

    fun isRestricted(conversationId: String?): Boolean =
        conversationId != null && restricted.contains(conversationId)

    fun setRestricted(conversationId: String, isRestricted: Boolean) {
        if (isRestricted) restricted.add(conversationId) else restricted.remove(conversationId)
    }

    companion object {
        private val instance = ChatRestrictionManager()

        @JvmStatic
        fun getInstance(): ChatRestrictionManager = instance
    }
}
