package sendbutton

import app.state.ui.MviAction

/**
 * The send button's action holder: the chat input that registers the button's slot hands in what a
 * send click does (SendSlotInit, SubmitAreaSlot); SendButtonAssem calls actions().sendClick().
 */
class SendButtonViewModel(private val onSendClick: () -> Unit) : MviAction {
    fun actions(): SendButtonViewModel = this

    fun sendClick() {
        onSendClick()
    }
}
