package app.chat.follow

import android.text.SpannableStringBuilder
import com.bytedance.im.core.model.Message2

internal class SendQuotedMessageAction(private val onClickHandler: OnClickHandler, private val message: Message2) : (String) -> Unit {

    fun sendMessage(text: String) {
        // Sends the typed text as a new message in the session, quoting the held message.
        onClickHandler.sendMessageVM.sendMessage(onClickHandler.sessionInfo.businessId, SpannableStringBuilder(text), onClickHandler.sessionInfo, message, null)
    }

    override fun invoke(text: String) = sendMessage(text)

}
