/*
 * Reacts to reply view model events by focusing the input field for any non-null action except
 * DRAFT. Null and DRAFT events are ignored.
 */
package chat.mention

import app.subscribe.AssemFragmentState
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield.InputFieldVM
import kotlinx.coroutines.flow.FlowCollector
import msg.action.MessageAction

internal class DraftFocusCollector(
    private val inputField: AssemVMLazy<AssemFragmentState, InputFieldVM>,
) : FlowCollector<MessageAction?> {
    override suspend fun emit(value: MessageAction?) {
        if (value != null && value != MessageAction.DRAFT) {
            getInputFieldVM(inputField).requestFocus()
        }
    }
}
