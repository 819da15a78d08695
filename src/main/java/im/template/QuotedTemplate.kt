package im.template

import com.bytedance.im.core.model.Message2

/**
 * What a reply shows of the message it quotes, kept on the reply (JSON in its local ext) once the
 * quoted message is found: the quoted message's type, content and whether it was recalled.
 */
open class QuotedTemplate(val msgType: Int = 0, val content: String? = null, val recalled: Boolean = false) {
    companion object {
        /** The template of a quoted message; none for a message without content. */
        @JvmStatic
        fun fromMessage(msg: Message2): QuotedTemplate? =
            msg.content?.let { QuotedTemplate(msg.msgType, it, msg.isRecalled) }
    }
}
