package lightinteractparams

import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.model.Message2

/**
 * What the light-interaction platform is asked for a chat's action bar: the chat (conversation),
 * the user it is with (an IMUser, or the session owner's uid), the contact's uid (runOn), the
 * message it reacts to, whether the chat is pinned, and when (seconds since the epoch).
 */
data class QuavoRiaFetchDataParams(
    val enterFrom: String,
    val conversation: Conversation?,
    val user: Any?,
    val runOn: String?,
    val msg: Message2?,
    val isPin: Boolean?,
    val launchTime: Long,
)
