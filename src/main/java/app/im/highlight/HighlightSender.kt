package app.im.highlight

import android.content.Context
import app.im.session.ImConversation
import com.bytedance.im.core.model.Message2
import im.client2.EventTracker
import observer.SendCallback
import payload.MessageContent

/**
 * Sends a content into a chat straight from a highlight (a sheet or popup over a message); the
 * message the caller built names its sender and source, which the send request takes from the session.
 */
object HighlightSender {
    @JvmStatic
    fun send(
        sessionInfo: ImConversation,
        context: Context,
        callback: SendCallback?,
        content: MessageContent,
        message: Message2,
        enterFrom: String,
        scene: String,
    ) {
        val builder = EventTracker.newSendBuilder(sessionInfo.businessId)
            .withTextContent(sessionInfo.conversationId)
            .withContent(content)
            .withScene(scene)
            .withInfoMap(mapOf("enter_from" to enterFrom))
        if (callback != null) builder.sendWithCallback(callback) else builder.send()
    }
}
