package chattheme

import java.util.concurrent.ConcurrentHashMap

/** Which open chats show a chat theme (their own colours); a chat the page releases goes back to the default look. */
object ChatThemeHelper {
    private val themed = ConcurrentHashMap<String, Boolean>()

    @JvmStatic
    fun isThemed(conversationId: String?): Boolean = conversationId != null && themed[conversationId] == true

    @JvmStatic
    fun release(conversationId: String?) {
        if (conversationId != null) themed.remove(conversationId)
    }
}
