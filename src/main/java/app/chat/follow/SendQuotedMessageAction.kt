package app.chat.follow

import com.bytedance.im.core.model.Message2

internal class SendQuotedMessageAction(private val onClickHandler: OnClickHandler, private val message: Message2) : (String) -> Unit {

    fun sendMessage(text: String) {
        // Builds a send task for the held message in the session's business and runs it at once.
        onClickHandler.callback.createResendAction(message, onClickHandler.sessionInfo.businessId).run()
    }

    override fun invoke(text: String) = sendMessage(text)

}
