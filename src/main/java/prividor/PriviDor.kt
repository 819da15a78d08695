package prividor

import app.chat.fake.MessageReactions
import app.im.reaction3.MessageReaction
import com.bytedance.im.core.model.Message2

/** The reaction panel under a chat message: shows the message's reactions and sends the user's own. */
interface PriviDor {
    fun bindMessage(msg: Message2, reactions: MessageReactions, selectedReaction: MessageReaction)

    fun react(showPopup: Boolean, from: String)

    fun reset()

    fun markReady(isReady: Boolean)

    fun setEnabled(enabled: Boolean)

    /** Hears the panel: a reaction was sent, a big sticker reaction is shown. */
    interface PanelCallback {
        fun onReact()

        fun onShowBigSelvirio(selvirio: MessageReaction.SelviRioReaction)
    }
}
