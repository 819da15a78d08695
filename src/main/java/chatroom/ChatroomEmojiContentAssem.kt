package chatroom

import android.view.View
import assem.BaseAssem
import assem.vm.assemble
import chat.panel.ChatroomPanelKnob

/**
 * The top of the chat room's emoji panel in the new input box UI: it holds the knob that drags the
 * panel to another height.
 */
class ChatroomEmojiContentAssem : BaseAssem() {
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        assemble {
            uiSlotAssem(this@ChatroomEmojiContentAssem) {
                it.assem(ChatroomPanelKnob::class)
                it.view(view)
            }
        }
    }
}
