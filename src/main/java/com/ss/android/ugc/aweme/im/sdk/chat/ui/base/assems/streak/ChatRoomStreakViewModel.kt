package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.streak

import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.im.core.model.Message2
import com.ss.android.ugc.aweme.im.lightinteract.api.IMLightInteractApi
import events.MessageReceivedEvent
import im.event.OnSendMessageEvent
import im.event.SendEvent
import app.im.contact.ChatTargetType

/** The chat room's streak state (its celebration video). */
class ChatRoomStreakViewModel : AssemViewModel<ChatRoomStreakState>() {
    override fun defaultState() = ChatRoomStreakState()

    fun setEnabled(enable: Boolean) = setState { copy(enable = enable) }

    /** A message that counts for the chat's streak (the streak manager decides). */
    fun isStreakMessage(message: Message2): Boolean =
        IMLightInteractApi.getInstance().getStreakManager().isStreakMessage(message)

    /**
     * A streak message sent or received reads the chat's streak days again; going from none to
     * some marks the streak restored.
     */
    fun onEvent(event: SendEvent) {
        val message = when (event) {
            is OnSendMessageEvent -> event.message
            is MessageReceivedEvent -> event.message
            else -> null
        } ?: return
        if (!isStreakMessage(message)) return
        val days = IMLightInteractApi.getInstance().getStreakManager()
            .getStreakDays(message.conversationId, ChatTargetType.USER, true)
        // isRestored stays null until the first streak message has been read.
        setState { copy(streakInfo = days, isRestored = isRestored != null && streakInfo == 0 && days > 0) }
    }
}
