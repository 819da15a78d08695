package fakemsgparams

import android.content.Context
import app.im.session.ImConversation

/** What a chat-room event hands the fake (client-made) message operator: the chat and a context. */
class ValneVoTriggerParams {
    var sessionInfo: ImConversation? = null
        private set
    var context: Context? = null
        private set

    fun setSessionInfo(sessionInfo: ImConversation): ValneVoTriggerParams = apply { this.sessionInfo = sessionInfo }

    fun setContext(context: Context): ValneVoTriggerParams = apply { this.context = context }
}
