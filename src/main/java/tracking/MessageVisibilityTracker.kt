package tracking

import androidx.recyclerview.widget.RecyclerView
import app.im.session.ImConversation
import com.bytedance.im.core.model.Message2

/** Which messages of a chat the user has seen: a message counts once its row leaves the screen after showing. */
class MessageVisibilityTracker private constructor(val conversation: ImConversation) {
    private val seen = LinkedHashSet<String>()

    fun onViewDetached(holder: RecyclerView.ViewHolder, message: Message2?) {
        message?.uuid?.let { seen.add(it) }
    }

    fun onViewRecycled(holder: RecyclerView.ViewHolder) {}

    /** The uuids of the messages seen so far, in order. */
    fun getSeenMessages(): Set<String> = seen

    fun release() {
        seen.clear()
    }

    companion object {
        /** A tracker for the chat (null for a chat without an id). */
        @JvmStatic
        fun create(conversation: ImConversation): MessageVisibilityTracker? =
            if (conversation.conversationId.isNullOrEmpty()) null else MessageVisibilityTracker(conversation)
    }
}
