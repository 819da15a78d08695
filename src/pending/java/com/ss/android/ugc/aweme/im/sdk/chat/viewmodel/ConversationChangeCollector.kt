package com.ss.android.ugc.aweme.im.sdk.chat.viewmodel

import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationEvent
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationLoadEvent
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationLoading
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationUpdateEvent
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.RefreshEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ConversationChangeCollector(private val model: ChatRoomViewModel) : FlowCollector<ConversationEvent> {
    override suspend fun emit(value: ConversationEvent) {
        // Any other event type reaches the empty branch and is dropped.
        when (value) {
            is ConversationLoadEvent -> model.emitTo(model.conversationEvents, ConversationLoading(model.currentConversation, true))
            is ConversationUpdateEvent -> {
                // The store is updated before refreshEvents fires, so refresh handlers read the
                // new conversation. completionCallback runs only after both.
                model.conversationStore.update(value.conversation())
                model.run {
                    emitTo(refreshEvents, Unit)
                    completionCallback?.invoke()
                }
            }
            is RefreshEvent -> model.emitTo(model.refreshEvents, Unit)
            else -> {}
        }
    }
}
