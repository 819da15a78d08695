package messagetype

import chat.content.ChatContentParser
import com.bytedance.im.core.model.Message2
import com.ss.android.ugc.aweme.im.message.content.BaseContent
import com.ss.android.ugc.aweme.im.message.content.TextContent

/**
 * The names the message events give a message's type: its content kind ("text", "gif", "sticker",
 * "system"...: the content class without "Content", lower case), else its type number.
 */
object MessageTypeNames {
    /** message_type_v2 (the content kind) and content_type (the content's own type field). */
    class MessageTypeV2(val messageTypeV2: String, val contentType: String)

    private fun kindOf(content: BaseContent?): String? =
        content?.javaClass?.simpleName?.removeSuffix("Content")?.takeIf { it.isNotEmpty() }?.lowercase()

    fun getMessageType(message: Message2): String =
        kindOf(ChatContentParser.parse(message)) ?: message.msgType.toString()

    /** A received message is named as a sent one is. */
    fun getReceiveMessageType(message: Message2): String = getMessageType(message)

    /** Null when the message has no content that parses. */
    fun getMessageTypeV2(message: Message2, content: BaseContent? = null): MessageTypeV2? {
        val c = content ?: ChatContentParser.parse(message) ?: return null
        return MessageTypeV2(kindOf(c) ?: message.msgType.toString(), c.type.toString())
    }

    /** Text is typed on the keyboard; every other content is picked from a panel. */
    fun getSendMethod(content: BaseContent): String = if (content is TextContent) "keyboard" else "panel"
}
