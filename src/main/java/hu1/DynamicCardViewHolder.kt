package hu1

import android.view.View
import app.chat.holder.BaseMessageViewHolder
import app.im.session.ImConversation
import app.im.visibility.MessageViewType
import app.ui.layout.ContentViewContainer
import ck1.CardTimeline
import com.bytedance.im.core.model.Message2
import fake.MessageDisplayState

/**
 * A chat row drawn by a card renderer rather than by its own views (a dynamic card): it is bound
 * with its message, the message before it and the timeline (the chat) the card is shown in, and
 * hears when it is unbound, attached to and detached from the window.
 */
abstract class DynamicCardViewHolder<T : CardTimeline>(
    itemView: View,
    type: MessageViewType,
    sessionInfo: ImConversation,
) : BaseMessageViewHolder<T>(itemView, type, sessionInfo) {
    private var boundMessage: Message2? = null

    /** Binds the card with its message, the one before it and the timeline it shows in. */
    abstract fun bindData(msg: Message2, previous: Message2?, template: T)

    @Suppress("UNCHECKED_CAST")
    override fun bindMessage(msg: Message2, state: MessageDisplayState?, prevMsg: Message2?, nextMsg: Message2?) {
        if (boundMessage != null && boundMessage !== msg) {
            onUnbind()
        }
        boundMessage = msg
        bindData(msg, prevMsg, CardTimeline(sessionInfo) as T)
    }

    /** The row's message is replaced or the row is recycled. */
    open fun onUnbind() {}

    open fun onViewAttached() {}

    open fun onViewDetached() {}

    fun contentContainer(): ContentViewContainer? = contentContainer

    fun currentMessage(): Message2? = message ?: boundMessage

    /** Binds the row again with its message (the card asked to be reloaded). */
    fun refreshItem() {
        val position = bindingAdapterPosition
        val adapter = bindingAdapter
        if (adapter != null && position >= 0) {
            adapter.notifyItemChanged(position)
        } else {
            boundMessage?.let { bindMessage(it, null, null, null) }
        }
    }
}
