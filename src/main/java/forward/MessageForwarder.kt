package forward

import android.content.Context
import android.content.Intent
import app.im.session.ImConversation
import com.bytedance.im.core.model.Message2
import com.ss.android.ugc.aweme.im.message.content.BaseContent
import com.ss.android.ugc.aweme.im.message.content.TextContent
import template.MessageContent

/** Forwards a message out of the chat: its text (a text message's, else the message's content) through the share sheet. */
object MessageForwarder {
    @JvmStatic
    fun forward(sessionInfo: ImConversation, context: Context, content: BaseContent?, template: MessageContent?, message: Message2) {
        val text = (content as? TextContent)?.text ?: message.content ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
