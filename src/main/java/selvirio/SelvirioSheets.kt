package selvirio

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.im.session.ImConversation
import com.bytedance.im.core.model.Message2
import com.ss.android.ugc.aweme.base.model.UrlModel
import msgtemplate.StickerTemplate

/**
 * The sheet of an AI-made sticker (SelviRio) that a tap on one in the chat opens: where the sticker
 * came from (a message or a quoted message) and how it was opened. The sticker maker is a service
 * this app does not have, so the sheet only says which sticker it is.
 */
object SelvirioSheets {
    class Source private constructor(val messageId: Long?, val messageIndex: Long?, val imageUrl: UrlModel?) {
        companion object {
            @JvmStatic
            fun fromMessage(message: Message2, template: StickerTemplate): Source = Source(message.msgId, message.index, null)

            @JvmStatic
            fun fromQuoted(imageUrl: UrlModel, messageId: Long, messageIndex: Long): Source = Source(messageId, messageIndex, imageUrl)
        }
    }

    class Sheet : DialogFragment() {
        var text: String = ""

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            Dialog(requireContext()).apply { setContentView(TextView(context).apply { text = this@Sheet.text }) }
    }

    @JvmStatic
    fun newSheet(sessionInfo: ImConversation, anchor: View, source: Source, enterMethod: String): DialogFragment =
        Sheet().apply { text = "AI sticker of message ${source.messageId ?: ""}" }
}
