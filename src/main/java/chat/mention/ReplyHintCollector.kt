/*
 * Sets the edit text hint to follow the reply message flow. Null means no reply is active and
 * shows the chat hint; any message shows the reply hint.
 */
package chat.mention

import app.resources.ResourceIds
import com.bytedance.assem.provider.findAbility
import com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield.IMEditTextAbility
import kotlinx.coroutines.flow.FlowCollector
import replyaction.ReplyMessage as ActionEvent
import store.AssemFragment

internal class ReplyHintCollector(
    private val host: AssemFragment,
) : FlowCollector<ActionEvent?> {
    override suspend fun emit(value: ActionEvent?) {
        if (value == null) {
            // If the edit text ability or its edit text is missing, the hint is silently skipped.
            // A null context instead throws IllegalArgumentException.
            val editText = findAbility(host, IMEditTextAbility::class.java, null)
                ?.editText
            if (editText != null) {
                editText.hint = host.getContext()?.getString(ResourceIds.chatInputHint)
                    ?: throw IllegalArgumentException("Required value was null.".toString())
            }
        } else {
            val editText = findAbility(host, IMEditTextAbility::class.java, null)
                ?.editText
            if (editText != null) {
                editText.hint = host.getContext()?.getString(ResourceIds.replyInputHint)
                    ?: throw IllegalArgumentException("Required value was null.".toString())
            }
        }
    }
}
